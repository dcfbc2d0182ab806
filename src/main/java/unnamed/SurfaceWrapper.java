/*
 * A Binder interface exposing a source version number and an object handle; both calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SurfaceWrapper extends IInterface {
    int getSourceVersion() throws RemoteException;

    ObjectHandle getWrapper() throws RemoteException;
}
