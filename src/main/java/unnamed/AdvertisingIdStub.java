/*
 * Turns a binder into the advertising-ID service interface. It returns the in-process object when
 * one exists and otherwise a proxy that forwards calls over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BaseStub implements IAdvertisingIdService {
    public static IAdvertisingIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local match means the service runs in this process, so calls skip IPC.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof IAdvertisingIdService) {
            return (IAdvertisingIdService) queryLocalInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
