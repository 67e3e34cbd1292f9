package app.safeparcel;

import android.os.Parcelable;

/* Base of a SafeParcel record. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
