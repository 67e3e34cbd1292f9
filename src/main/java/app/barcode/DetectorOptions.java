/*
 * Holds an integer count and an enabled flag, compares and hashes instances by both, and writes
 * them into a Parcel. The Parcel layout has a header, count as field 2 and enabled as field 3.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.safeparcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

public final class DetectorOptions extends AbstractSafeParcelable {

    /**
     * Android locates this static CREATOR field by name when unparceling the type.
     */
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new ParcelCreator(20);
    public final boolean enabled;
    public int count;

    public DetectorOptions(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions other = (DetectorOptions) o;
        // Equal only when both count and enabled match; enabled is boxed so Checks.areEqual can
        // compare it.
        return count == other.count && Checks.areEqual(Boolean.valueOf(enabled), Boolean.valueOf(other.enabled));
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields equals compares, so equal options give equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(count), Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns must be passed to finishHeader after every field is
        // written. The field ids 2 and 3 tag count and enabled in the written parcel.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, count);
        ParcelWriter.writeBoolean(parcel, 3, enabled);
        ParcelWriter.finishHeader(parcel, header);
    }
}
