// Stand-in for Play services' parcel helper: writes a nullable Parcelable (0, or 1 and the object).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static void writeNullable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
