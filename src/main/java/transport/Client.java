/*
 * Final class with a two-argument constructor and no fields or methods.
 */
package transport;

import android.content.Context;

/** Metadata backend registry. */
public final class Client {
    public Client(Context context, Config config) {
    }
}
