// Stand-in for the advertising-id service interface.
package unnamed;

import android.os.IInterface;

public interface IAdvertisingIdService extends IInterface {
}
