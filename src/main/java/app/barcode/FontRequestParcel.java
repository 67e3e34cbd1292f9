/*
 * Parcelable value holding an authority, a package name and a priority. writeToParcel writes them
 * as numbered fields inside a header, and CREATOR comes from ParcelCreator.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class FontRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FontRequestParcel> CREATOR;
    public final String authority;
    public final String packageName;
    public final int priority;

    static {
        CREATOR = new ParcelCreator(8);
    }

    /**
     * The constructor takes priority first, yet it is written last, as field 3.
     */
    public FontRequestParcel(int priority, String authority, String packageName) {
        super();
        this.authority = authority;
        this.packageName = packageName;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.authority);
        ParcelWriter.writeString(parcel, 2, this.packageName);
        ParcelWriter.writeInt(parcel, 3, this.priority);
        // finishHeader needs the start position that beginHeader returned for this same write.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
