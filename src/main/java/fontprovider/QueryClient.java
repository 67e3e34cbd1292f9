/*
 * Runs cursor queries on a Uri with a projection and selection arguments, and can be closed.
 */
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
