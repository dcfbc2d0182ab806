// Stand-in for Play services' GmsClient base: the service a client binds (no Play services to bind here).
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsClient {
    /**
     * Drops every argument, whereas Play services' GmsClient keeps them to connect.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String clientName) {
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
