package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import lb.y_2;
import parcels.ParcelCreatorFactory;
import x6.a_2;

public final class IdentifiedTextParcel extends a_2 {
   public static final Parcelable.Creator<IdentifiedTextParcel> CREATOR = new ParcelCreatorFactory(13);
   public final String body;
   public final int code;
   public final String subtitle;
   public final String title;

   public IdentifiedTextParcel(int code, String title, String subtitle, String body) {
      this.code = code;
      this.title = title;
      this.subtitle = subtitle;
      this.body = body;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field write must sit between this call and the closing y_2.A, which takes the value
      // returned here.
      int header = y_2.z(parcel, 20293);
      // Ids 2 to 5 follow the constructor's parameter order.
      y_2.s(parcel, 2, code);
      y_2.v(parcel, 3, title);
      y_2.v(parcel, 4, subtitle);
      y_2.v(parcel, 5, body);
      y_2.A(parcel, header);
   }
}
