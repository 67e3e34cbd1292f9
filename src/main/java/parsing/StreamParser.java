/*
 * Turns an input stream loaded from a URI into a parsed object, and may throw IOException.
 */
package parsing;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses a loaded stream. */
public interface StreamParser {
    Object parse(Uri uri, InputStream input) throws IOException;
}
