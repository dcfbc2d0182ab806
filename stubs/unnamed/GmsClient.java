// Stand-in for Play services' GmsClient base: the service a client binds (no Play services to bind here).
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsClient {
    public GmsClient(Context context, Looper looper, int serviceId, a connectionCallbacks, b connectionFailedListener, String clientName) {
    }

    public abstract IInterface a(IBinder binder);

    public abstract int i();

    public abstract String u();

    public abstract String v();

    public interface a {
    }

    public interface b {
    }
}
