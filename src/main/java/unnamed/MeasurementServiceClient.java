/*
 * Connection client for the measurement service: it supplies the bind action, the interface
 * descriptor and the minimum version, and turns the connected binder into a service interface. The
 * connection and failure callbacks are passed straight to the base client.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends GmsClient {
    public MeasurementServiceClient(Context context, Looper looper, GmsClient.ConnectionCallbacks connectionCallbacks, GmsClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override // unnamed.GmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor queried here must match getServiceDescriptor; a local match means the
        // service is in this process and is used directly, otherwise calls go through the proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IMeasurementService) {
            return (IMeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override // unnamed.GmsClient
    public final int getMinApkVersion() {
        return PlayServicesAvailability.playServicesVersionCode;
    }

    @Override // unnamed.GmsClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.GmsClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }


}
