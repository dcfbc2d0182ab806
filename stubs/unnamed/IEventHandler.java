// Stand-in for the measurement SDK's event handler interface.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventHandler extends IInterface {
    int g();

    void onEvent(String origin, String name, Bundle bundle, long eventTime);
}
