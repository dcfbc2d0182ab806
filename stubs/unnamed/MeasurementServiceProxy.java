// Stand-in for the measurement service proxy.
package unnamed;

import android.os.IBinder;

public class MeasurementServiceProxy extends BaseProxy implements IMeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
