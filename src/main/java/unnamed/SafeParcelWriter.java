package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    public static int beginObjectHeader(Parcel parcel) {
        return writeHeaderStart(parcel, 20293);
    }

    public static void finishHeader(Parcel parcel, int i) {
        updateHeaderLength(parcel, i);
    }

    public static void writeInt(Parcel parcel, int i, int i2) {
        writeSizedHeader(parcel, i, 4);
        parcel.writeInt(i2);
    }

    public static void writeLong(Parcel parcel, int i, long value) {
        writeSizedHeader(parcel, i, 8);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle,
            boolean writeNull) {
        if (bundle != null) {
            int writeHeaderStart = writeHeaderStart(parcel, i);
            parcel.writeBundle(bundle);
            updateHeaderLength(parcel, writeHeaderStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder,
            boolean writeNull) {
        if (iBinder != null) {
            int writeHeaderStart = writeHeaderStart(parcel, i);
            parcel.writeStrongBinder(iBinder);
            updateHeaderLength(parcel, writeHeaderStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, int i,
            Parcelable parcelable, int i2, boolean writeNull) {
        if (parcelable != null) {
            int writeHeaderStart = writeHeaderStart(parcel, i);
            parcelable.writeToParcel(parcel, i2);
            updateHeaderLength(parcel, writeHeaderStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeBooleanObject(Parcel parcel, int i,
            Boolean bool, boolean writeNull) {
        if (bool != null) {
            writeSizedHeader(parcel, i, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int i, Double d,
            boolean writeNull) {
        if (d != null) {
            writeSizedHeader(parcel, i, 8);
            parcel.writeDouble(d.doubleValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeFloatObject(Parcel parcel, int i, Float f,
            boolean writeNull) {
        if (f != null) {
            writeSizedHeader(parcel, i, 4);
            parcel.writeFloat(f.floatValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeLongObject(Parcel parcel, int i, Long l,
            boolean writeNull) {
        if (l != null) {
            writeSizedHeader(parcel, i, 8);
            parcel.writeLong(l.longValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static void writeString(Parcel parcel, int i, String str,
            boolean writeNull) {
        if (str != null) {
            int writeHeaderStart = writeHeaderStart(parcel, i);
            parcel.writeString(str);
            updateHeaderLength(parcel, writeHeaderStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, i, 0);
        }
    }

    public static <T extends Parcelable> void writeParcelableList(
            Parcel parcel, int i, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeSizedHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            T t = (T) list.get(i2);
            if (t != null) {
                writeNestedParcelable(parcel, t, 0);
            } else {
                parcel.writeInt(0);
            }
        }
        updateHeaderLength(parcel, writeHeaderStart);
    }

    public static void writeBoolean(Parcel parcel, int i,
            boolean value) {
        writeSizedHeader(parcel, i, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> void writeParcelableArray(
            Parcel parcel, int i, T[] paramArray, int i2,
            boolean writeNull) {
        if (paramArray == null) {
            if (writeNull) {
                writeSizedHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        int length = paramArray.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            T t = paramArray[i3];
            if (t != null) {
                writeNestedParcelable(parcel, t, i2);
            } else {
                parcel.writeInt(0);
            }
        }
        updateHeaderLength(parcel, writeHeaderStart);
    }

    public static <T extends Parcelable> void writeNestedParcelable(
            Parcel parcel, T t, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    public static int writeHeaderStart(Parcel parcel, int i) {
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeSizedHeader(Parcel parcel, int i, int i2) {
        if (i2 >= 65535) {
            parcel.writeInt(i | -65536);
            parcel.writeInt(i2);
            return;
        }
        parcel.writeInt(i | (i2 << 16));
    }

    public static void updateHeaderLength(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

}
