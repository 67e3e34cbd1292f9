/*
 * Parcelable value holding a version number and a string array, written by writeToParcel as fields
 * 2 and 3 inside a header; no field 1 is written.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class StringArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelCreator(22);
    public final int version;
    public final String[] values;

    public StringArrayParcel(int version, String[] values) {
        super();
        this.version = version;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.version);
        ParcelWriter.writeStringArray(parcel, 3, this.values);
        // The header is closed with the start position returned by beginHeader.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
