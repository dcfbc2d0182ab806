// Stand-in for the measurement service proxy.
package unnamed;

import android.os.IBinder;

public class yu extends uk implements wu {
    public yu(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
