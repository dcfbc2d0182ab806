package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends GmsClient {
    public MeasurementServiceClient(Context context, Looper looper, GmsClient.a connectionCallbacks, GmsClient.b connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override // unnamed.GmsClient
    public final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IMeasurementService) {
            return (IMeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override // unnamed.GmsClient
    public final int i() {
        return 12451000;
    }

    @Override // unnamed.GmsClient
    public final String u() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.GmsClient
    public final String v() {
        return "com.google.android.gms.measurement.START";
    }


}
