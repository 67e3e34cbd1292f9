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
        Object[] f = new Object[16];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int fieldSize = readSize(parcel, header);
            int start = parcel.dataPosition();
            if (id < f.length) {
                if ((header & 0xFFFF0000) != 0xFFFF0000) {
                    f[id] = fieldSize == 8 ? (Object) parcel.readDouble() : (Object) parcel.readInt();
                } else if (this.kind == 22 && id == 3) {
                    f[id] = parcel.createStringArray();
                } else {
                    f[id] = parcel.readString();
                }
            }
            parcel.setDataPosition(start + fieldSize);
        }
        parcel.setDataPosition(end);
        switch (this.kind) {
            case 0:
                return new MultiPartParcel(s(f, 1), s(f, 2), s(f, 3), s(f, 4), s(f, 5), s(f, 6), s(f, 7),
                        s(f, 8), s(f, 9), s(f, 10), s(f, 11), s(f, 12), s(f, 13), s(f, 14));
            case 8:
                return new FontRequestParcel(i(f, 3), s(f, 1), s(f, 2));
            case 12:
                return new BarcodeDetailsParcel(s(f, 2), s(f, 3), s(f, 4), s(f, 5), s(f, 6), s(f, 7), s(f, 8),
                        s(f, 9), s(f, 10), s(f, 11), s(f, 12), s(f, 13), s(f, 14), s(f, 15));
            case 13:
                return new IdentifiedTextParcel(i(f, 2), s(f, 3), s(f, 4), s(f, 5));
            case 14:
                return new CoordinatePairParcel(d(f, 2), d(f, 3));
            case 20:
                return new DetectorOptions(i(f, 2), i(f, 3) != 0);
            case 22:
                return new StringArrayParcel(i(f, 2), (String[]) f[3]);
            default:
                return new DetectedBarcode();
        }
    }

    private static String s(Object[] f, int id) {
        return (String) f[id];
    }

    private static int i(Object[] f, int id) {
        return f[id] == null ? 0 : ((Integer) f[id]).intValue();
    }

    private static double d(Object[] f, int id) {
        return f[id] == null ? 0.0d : ((Double) f[id]).doubleValue();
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
