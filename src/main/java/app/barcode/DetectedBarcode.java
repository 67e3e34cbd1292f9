package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

/* A detected barcode as the remote detector returns it; its fields are not read here. */
public final class DetectedBarcode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectedBarcode> CREATOR = new ParcelCreator(1);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
