// Stand-in for the advertising-id service proxy.
package unnamed;

import android.os.IBinder;

/**
 * Declares no calls of its own, unlike Play services' proxy, which reads the advertising id over
 * the binder.
 */
public class AdvertisingIdServiceProxy extends BaseProxy implements IAdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
