// Stand-in for Play services' connection info parcelable: carries a Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackPayload implements Parcelable {
    public static final Creator<CallbackPayload> CREATOR = new Creator<CallbackPayload>() {
        @Override
        public CallbackPayload createFromParcel(Parcel in) {
            return new CallbackPayload(in.readBundle(CallbackPayload.class.getClassLoader()));
        }

        @Override
        public CallbackPayload[] newArray(int size) {
            return new CallbackPayload[size];
        }
    };

    public final Bundle extras;

    public CallbackPayload(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the Bundle, without the SafeParcelable header and field ids that Play services
     * writes.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(extras);
    }
}
