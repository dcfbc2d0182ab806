/*
 * A Binder callback interface. The Stub registers under the given descriptor and decodes incoming
 * transactions into three calls. Codes 1 and 3 both read a status int and a strong binder and
 * differ only in the final parcelable: a Bundle for 1, a CallbackPayload for 3. Code 2 reads an
 * int and a Bundle. Unknown codes return false, and every handled code writes a no-exception
 * header to the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IGmsCallbacks extends IInterface {
    abstract class Stub extends BinderStub implements IGmsCallbacks {

        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                default:
                    return false;
                case 1:
                    // Reads must follow the order the sender wrote them in: the int, then the
                    // binder, then the parcelable.
                    a(data.readInt(), data.readStrongBinder(), (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR));
                    break;
                case 2:
                    b(data.readInt(), (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR));
                    break;
                case 3:
                    a(data.readInt(), data.readStrongBinder(), (CallbackPayload) ParcelReader.readParcelable(data, CallbackPayload.CREATOR));
            }
            reply.writeNoException();
            return true;
        }
    }

    void a(int statusCode, IBinder binder, CallbackPayload payload);

    void a(int statusCode, IBinder binder, Bundle bundle);

    void b(int statusCode, Bundle bundle);
}
