package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IGmsCallbacks extends IInterface {
    abstract class a extends BinderStub implements IGmsCallbacks {

        public a() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean a(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) {
            // Each case must read the parcel in the order the sender wrote it. Unknown codes
            // return false without writing a reply.
            switch (paramInt1) {
                default:
                    return false;
                case 1:
                    a(paramParcel1.readInt(), paramParcel1.readStrongBinder(), (Bundle) ParcelReader.readParcelable(paramParcel1, Bundle.CREATOR));
                    break;
                case 2:
                    b(paramParcel1.readInt(), (Bundle) ParcelReader.readParcelable(paramParcel1, Bundle.CREATOR));
                    break;
                case 3:
                    // As the last case, this falls straight to writeNoException; no break is
                    // needed.
                    a(paramParcel1.readInt(), paramParcel1.readStrongBinder(), (CallbackPayload) ParcelReader.readParcelable(paramParcel1, CallbackPayload.CREATOR));
            }
            paramParcel2.writeNoException();
            return true;
        }
    }

    void a(int paramInt, IBinder paramIBinder, CallbackPayload payload);

    void a(int paramInt, IBinder paramIBinder, Bundle paramBundle);

    void b(int paramInt, Bundle paramBundle);
}
