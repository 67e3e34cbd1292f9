package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/* Reads the SafeParcel records; the kind picks the record. Unknown field ids are skipped. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        Object[] fields = new Object[16];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int fieldSize = readSize(parcel, header);
            int start = parcel.dataPosition();
            if (id < fields.length) {
                if ((header & 0xFFFF0000) != 0xFFFF0000) {
                    fields[id] = fieldSize == 8 ? (Object) parcel.readDouble() : (Object) parcel.readInt();
                } else if (this.kind == 22 && id == 3) {
                    fields[id] = parcel.createStringArray();
                } else {
                    fields[id] = parcel.readString();
                }
            }
            parcel.setDataPosition(start + fieldSize);
        }
        parcel.setDataPosition(end);
        switch (this.kind) {
            case 0:
                return new MultiPartParcel(stringAt(fields, 1), stringAt(fields, 2), stringAt(fields, 3),
                        stringAt(fields, 4), stringAt(fields, 5), stringAt(fields, 6), stringAt(fields, 7),
                        stringAt(fields, 8), stringAt(fields, 9), stringAt(fields, 10), stringAt(fields, 11),
                        stringAt(fields, 12), stringAt(fields, 13), stringAt(fields, 14));
            case 8:
                return new FontRequestParcel(intAt(fields, 3), stringAt(fields, 1), stringAt(fields, 2));
            case 12:
                return new BarcodeDetailsParcel(stringAt(fields, 2), stringAt(fields, 3), stringAt(fields, 4),
                        stringAt(fields, 5), stringAt(fields, 6), stringAt(fields, 7), stringAt(fields, 8),
                        stringAt(fields, 9), stringAt(fields, 10), stringAt(fields, 11), stringAt(fields, 12),
                        stringAt(fields, 13), stringAt(fields, 14), stringAt(fields, 15));
            case 13:
                return new IdentifiedTextParcel(intAt(fields, 2), stringAt(fields, 3), stringAt(fields, 4), stringAt(fields, 5));
            case 14:
                return new CoordinatePairParcel(doubleAt(fields, 2), doubleAt(fields, 3));
            case 20:
                return new DetectorOptions(intAt(fields, 2), intAt(fields, 3) != 0);
            case 22:
                return new StringArrayParcel(intAt(fields, 2), (String[]) fields[3]);
            default:
                return new DetectedBarcode();
        }
    }

    private static String stringAt(Object[] fields, int id) {
        return (String) fields[id];
    }

    private static int intAt(Object[] fields, int id) {
        return fields[id] == null ? 0 : ((Integer) fields[id]).intValue();
    }

    private static double doubleAt(Object[] fields, int id) {
        return fields[id] == null ? 0.0d : ((Double) fields[id]).doubleValue();
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new MultiPartParcel[size];
            case 8:
                return new FontRequestParcel[size];
            case 12:
                return new BarcodeDetailsParcel[size];
            case 13:
                return new IdentifiedTextParcel[size];
            case 14:
                return new CoordinatePairParcel[size];
            case 20:
                return new DetectorOptions[size];
            case 22:
                return new StringArrayParcel[size];
            default:
                return new DetectedBarcode[size];
        }
    }
}
