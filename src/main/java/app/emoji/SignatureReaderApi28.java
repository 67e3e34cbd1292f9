package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReaderApi28 extends SignatureReader {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
