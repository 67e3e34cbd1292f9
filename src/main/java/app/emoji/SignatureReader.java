package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/* Reads a package's signatures; the way depends on the API level. */
public abstract class SignatureReader {
    public abstract Signature[] getSignatures(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException;
}
