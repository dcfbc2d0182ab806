// Stand-in for the advertising-id service proxy.
package unnamed;

import android.os.IBinder;

public class ek extends uk implements ck {
    public ek(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
