/*
 * Pairs an integer code with title, subtitle and body strings and writes them into a Parcel inside
 * one ParcelWriter header block. Field ids follow constructor order: code is 2, then title,
 * subtitle and body are 3 to 5.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class IdentifiedTextParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IdentifiedTextParcel> CREATOR = new ParcelCreator(13);
   public final String body;
   public final int code;
   public final String subtitle;
   public final String title;

   /**
    * Nothing is checked here, so null strings are handed to writeString unchanged.
    */
   public IdentifiedTextParcel(int code, String title, String subtitle, String body) {
      this.code = code;
      this.title = title;
      this.subtitle = subtitle;
      this.body = body;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field write must sit between this call and the closing finishHeader, which takes the value
      // returned here.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeInt(parcel, 2, code);
      ParcelWriter.writeString(parcel, 3, title);
      ParcelWriter.writeString(parcel, 4, subtitle);
      ParcelWriter.writeString(parcel, 5, body);
      ParcelWriter.finishHeader(parcel, header);
   }
}
