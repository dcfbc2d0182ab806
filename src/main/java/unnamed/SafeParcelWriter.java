/*
 * Writes fields into a Parcel in a tagged format: each field starts with a header int whose low 16
 * bits hold the field ID and whose high 16 bits hold the byte size. Sizes of 65535 or more, and
 * sizes not known in advance, use an extended header: all high 16 bits set, followed by a separate
 * length int. Variable-length fields write a placeholder length with writeHeaderStart, write the
 * payload, then fill in the length with updateHeaderLength using the position writeHeaderStart
 * returned. Whole objects are framed the same way by beginObjectHeader and finishHeader.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    public static int beginObjectHeader(Parcel parcel) {
        // Returns the payload start position, which the caller must pass to finishHeader after
        // writing all fields.
        return writeHeaderStart(parcel, 20293);
    }

    public static void finishHeader(Parcel parcel, int headerStart) {
        updateHeaderLength(parcel, headerStart);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        // Fixed-size fields use the short header: field 3 with size 4 gives 3 | (4 << 16) =
        // 262147.
        writeSizedHeader(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        writeSizedHeader(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle,
            boolean writeNull) {
        if (bundle != null) {
            int headerStart = writeHeaderStart(parcel, fieldId);
            parcel.writeBundle(bundle);
            updateHeaderLength(parcel, headerStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder value,
            boolean writeNull) {
        if (value != null) {
            int headerStart = writeHeaderStart(parcel, fieldId);
            parcel.writeStrongBinder(value);
            updateHeaderLength(parcel, headerStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, int fieldId,
            Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable != null) {
            int headerStart = writeHeaderStart(parcel, fieldId);
            parcelable.writeToParcel(parcel, flags);
            updateHeaderLength(parcel, headerStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeBooleanObject(Parcel parcel, int fieldId,
            Boolean value, boolean writeNull) {
        if (value != null) {
            writeSizedHeader(parcel, fieldId, 4);
            // Booleans are written as a 4-byte int, 1 for true and 0 for false.
            parcel.writeInt(value.booleanValue() ? 1 : 0);
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int fieldId, Double value,
            boolean writeNull) {
        if (value != null) {
            writeSizedHeader(parcel, fieldId, 8);
            parcel.writeDouble(value.doubleValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeFloatObject(Parcel parcel, int fieldId, Float value,
            boolean writeNull) {
        if (value != null) {
            writeSizedHeader(parcel, fieldId, 4);
            parcel.writeFloat(value.floatValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeLongObject(Parcel parcel, int fieldId, Long value,
            boolean writeNull) {
        if (value != null) {
            writeSizedHeader(parcel, fieldId, 8);
            parcel.writeLong(value.longValue());
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static void writeString(Parcel parcel, int fieldId, String value,
            boolean writeNull) {
        if (value != null) {
            int headerStart = writeHeaderStart(parcel, fieldId);
            parcel.writeString(value);
            updateHeaderLength(parcel, headerStart);
        } else if (writeNull) {
            writeSizedHeader(parcel, fieldId, 0);
        }
    }

    public static <T extends Parcelable> void writeParcelableList(
            Parcel parcel, int fieldId, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeSizedHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        // Layout is the count, then for each item either a length-prefixed nested object or a lone
        // 0 for null.
        int headerStart = writeHeaderStart(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            T item = list.get(index);
            if (item != null) {
                writeNestedParcelable(parcel, item, 0);
            } else {
                parcel.writeInt(0);
            }
        }
        updateHeaderLength(parcel, headerStart);
    }

    public static void writeBoolean(Parcel parcel, int fieldId,
            boolean value) {
        writeSizedHeader(parcel, fieldId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> void writeParcelableArray(
            Parcel parcel, int fieldId, T[] array, int flags,
            boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeSizedHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int headerStart = writeHeaderStart(parcel, fieldId);
        int length = array.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T item = array[index];
            if (item != null) {
                writeNestedParcelable(parcel, item, flags);
            } else {
                parcel.writeInt(0);
            }
        }
        updateHeaderLength(parcel, headerStart);
    }

    public static <T extends Parcelable> void writeNestedParcelable(
            Parcel parcel, T value, int flags) {
        // Reserves an int at lengthPosition, writes the object, then goes back to store the
        // object's byte length and returns to the end; e.g. with start 100 and the object ending
        // at 124, 24 is stored at 96.
        int lengthPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int writeHeaderStart(Parcel parcel, int fieldId) {
        // OR with -65536 sets the top 16 bits to mark the extended header, and the 0 is the length
        // placeholder that updateHeaderLength overwrites later; field IDs must fit in 16 bits.
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeSizedHeader(Parcel parcel, int fieldId, int size) {
        // 65535 in the high half would look the same as the extended marker, so that size and
        // larger ones go in a separate int.
        if (size >= 65535) {
            parcel.writeInt(fieldId | -65536);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(fieldId | (size << 16));
    }

    public static void updateHeaderLength(Parcel parcel, int headerStart) {
        int end = parcel.dataPosition();
        // headerStart - 4 is the placeholder written by writeHeaderStart; e.g. with the header at
        // 0, headerStart 8 and the payload ending at 20, 12 is stored there, then the position
        // returns to 20 so later writes append.
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(end - headerStart);
        parcel.setDataPosition(end);
    }

}
