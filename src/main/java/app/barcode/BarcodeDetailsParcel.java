/*
 * Holds fourteen strings from a barcode result and writes them into an Android Parcel through
 * ParcelWriter, each under its own numeric field id inside one header block. All fields are set
 * once in the constructor and never changed afterwards, and CREATOR is the Parcelable.Creator for
 * the reading side.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class BarcodeDetailsParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BarcodeDetailsParcel> CREATOR = new ParcelCreator(12);
   public final String displayValue;
   public final String address;
   public final String contact;
   public final String email;
   public final String encryption;
   public final String format;
   public final String job;
   public final String organization;
   public final String password;
   public final String phone;
   public final String rawValue;
   public final String ssid;
   public final String summary;
   public final String url;

   /**
    * Each parameter is stored as given, with no null check, so a null string reaches writeString
    * unchanged.
    */
   public BarcodeDetailsParcel(String rawValue, String displayValue, String format, String url, String phone, String email, String address, String summary, String contact, String organization, String job, String ssid, String password, String encryption) {
      this.rawValue = rawValue;
      this.displayValue = displayValue;
      this.format = format;
      this.url = url;
      this.phone = phone;
      this.email = email;
      this.address = address;
      this.summary = summary;
      this.contact = contact;
      this.organization = organization;
      this.job = job;
      this.ssid = ssid;
      this.password = password;
      this.encryption = encryption;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field write must come between this call and the closing finishHeader, which takes the value
      // returned here.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      // Field ids run 2 to 15 in constructor-parameter order (rawValue first, encryption last),
      // not in field declaration order. Renumbering or reordering these calls changes the layout
      // that the reading side sees.
      ParcelWriter.writeString(parcel, 2, rawValue);
      ParcelWriter.writeString(parcel, 3, displayValue);
      ParcelWriter.writeString(parcel, 4, format);
      ParcelWriter.writeString(parcel, 5, url);
      ParcelWriter.writeString(parcel, 6, phone);
      ParcelWriter.writeString(parcel, 7, email);
      ParcelWriter.writeString(parcel, 8, address);
      ParcelWriter.writeString(parcel, 9, summary);
      ParcelWriter.writeString(parcel, 10, contact);
      ParcelWriter.writeString(parcel, 11, organization);
      ParcelWriter.writeString(parcel, 12, job);
      ParcelWriter.writeString(parcel, 13, ssid);
      ParcelWriter.writeString(parcel, 14, password);
      ParcelWriter.writeString(parcel, 15, encryption);
      ParcelWriter.finishHeader(parcel, header);
   }
}
