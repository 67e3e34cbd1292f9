package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import lb.y_2;
import x6.a_2;

public final class BarcodeDetailsParcel extends a_2 {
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
    * Parameter order differs from field declaration order: rawValue comes first and encryption
    * last, matching the ids written below.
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
      // Every field write must come between this call and the closing y_2.A, which takes the value
      // returned here.
      int header = y_2.z(parcel, 20293);
      // Ids 2 to 15 follow the constructor's parameter order. All fields are Strings, so a swapped
      // id still compiles and goes unnoticed.
      y_2.v(parcel, 2, rawValue);
      y_2.v(parcel, 3, displayValue);
      y_2.v(parcel, 4, format);
      y_2.v(parcel, 5, url);
      y_2.v(parcel, 6, phone);
      y_2.v(parcel, 7, email);
      y_2.v(parcel, 8, address);
      y_2.v(parcel, 9, summary);
      y_2.v(parcel, 10, contact);
      y_2.v(parcel, 11, organization);
      y_2.v(parcel, 12, job);
      y_2.v(parcel, 13, ssid);
      y_2.v(parcel, 14, password);
      y_2.v(parcel, 15, encryption);
      y_2.A(parcel, header);
   }
}
