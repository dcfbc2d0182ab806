// Stand-in for the measurement service interface.
package unnamed;

import android.os.IInterface;

public interface IMeasurementService extends IInterface {
}
