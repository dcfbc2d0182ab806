// Stand-in for Play services' parcel helper: reads a nullable Parcelable written as 0, or 1 and the object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader {
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
