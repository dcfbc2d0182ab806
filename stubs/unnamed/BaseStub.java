// Stand-in for Play services' binder stub base of the advertising-id service.
package unnamed;

import android.os.Binder;

public abstract class BaseStub extends Binder {
}
