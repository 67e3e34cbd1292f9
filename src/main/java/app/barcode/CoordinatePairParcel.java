/*
 * Carries a latitude and longitude pair and writes both doubles into a Parcel under field ids 2
 * and 3, inside one ParcelWriter header block.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class CoordinatePairParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CoordinatePairParcel> CREATOR = new ParcelCreator(14);
   public final double latitude;
   public final double longitude;

   public CoordinatePairParcel(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must be passed to finishHeader after both writes, so that the
      // block is closed.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeDouble(parcel, 2, latitude);
      ParcelWriter.writeDouble(parcel, 3, longitude);
      ParcelWriter.finishHeader(parcel, header);
   }
}
