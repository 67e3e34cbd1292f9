/*
 * Holds fourteen strings and writes them into an Android Parcel. A header is opened, each part is
 * written as a string field whose id equals its number, and the header is then closed using its
 * start position. CREATOR, which Android looks up by that exact name, rebuilds instances when
 * reading back.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class MultiPartParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MultiPartParcel> CREATOR = new ParcelCreator(0);
    /**
     * Fields are declared in name order (part1, part10 to part14, then part2 to part9), which has
     * no effect on the parcel. Both write order and ids come from writeToParcel alone.
     */
    public final String part1;
    public final String part10;
    public final String part11;
    public final String part12;
    public final String part13;
    public final String part14;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;

    /**
     * Parameters run in numeric order from part1 to part14. All are String, so swapped arguments
     * still compile and land in the wrong field.
     */
    public MultiPartParcel(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8, String part9, String part10, String part11, String part12, String part13, String part14) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be kept for finishHeader, which has to run after the
        // last field is written.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Part N is written under field id N, and the reading side must use the same ids. Keep
        // them fixed when adding or reordering writes. The flags argument is unused.
        ParcelWriter.writeString(parcel, 1, this.part1);
        ParcelWriter.writeString(parcel, 2, this.part2);
        ParcelWriter.writeString(parcel, 3, this.part3);
        ParcelWriter.writeString(parcel, 4, this.part4);
        ParcelWriter.writeString(parcel, 5, this.part5);
        ParcelWriter.writeString(parcel, 6, this.part6);
        ParcelWriter.writeString(parcel, 7, this.part7);
        ParcelWriter.writeString(parcel, 8, this.part8);
        ParcelWriter.writeString(parcel, 9, this.part9);
        ParcelWriter.writeString(parcel, 10, this.part10);
        ParcelWriter.writeString(parcel, 11, this.part11);
        ParcelWriter.writeString(parcel, 12, this.part12);
        ParcelWriter.writeString(parcel, 13, this.part13);
        ParcelWriter.writeString(parcel, 14, this.part14);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
