/*
 * Android IInterface subtype that declares no methods of its own.
 */
package app.barcode;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
