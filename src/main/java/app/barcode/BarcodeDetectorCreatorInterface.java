package app.barcode;

import android.os.IInterface;

/**
 * Remote interface of the native barcode detector creator; no members of its own.
 */
public interface BarcodeDetectorCreatorInterface extends IInterface {
}
