package app.barcode;

import android.os.Parcel;

import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

/* Frame metadata sent with a detect call; its fields are not known here. */
public final class FrameMetadataParcel extends AbstractSafeParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
