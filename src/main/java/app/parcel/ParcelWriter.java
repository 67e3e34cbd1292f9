package app.parcel;

import android.os.Parcel;

/*
 * SafeParcel writer. A field starts with a header int: (size << 16) | id for fixed-size values,
 * or 0xFFFF0000 | id followed by a length int for variable ones. Null values are skipped.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /* Opens a length-prefixed block; returns the start position finishHeader needs. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStringArray(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeDouble(value);
    }
}
