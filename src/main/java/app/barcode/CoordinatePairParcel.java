package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import lb.y_2;
import parcels.ParcelCreatorFactory;
import x6.a_2;

public final class CoordinatePairParcel extends a_2 {
   public static final Parcelable.Creator<CoordinatePairParcel> CREATOR = new ParcelCreatorFactory(14);
   public final double latitude;
   public final double longitude;

   public CoordinatePairParcel(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = y_2.z(parcel, 20293);
      // Latitude is id 2 and longitude id 3. Both are doubles, so a swapped pairing would still
      // compile and go unnoticed.
      y_2.r(parcel, 2, latitude);
      y_2.r(parcel, 3, longitude);
      y_2.A(parcel, header);
   }
}
