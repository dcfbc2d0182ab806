package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ig {
    public MeasurementServiceClient(Context context, Looper looper, ig.a connectionCallbacks, ig.b connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override // unnamed.ig
    public final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof wu) {
            return (wu) queryLocalInterface;
        }
        return new yu(iBinder);
    }

    @Override // unnamed.ig
    public final int i() {
        return 12451000;
    }

    @Override // unnamed.ig
    public final String u() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.ig
    public final String v() {
        return "com.google.android.gms.measurement.START";
    }


}
