/*
 * Binder proxy that wraps an IBinder under the barcode scanner creator interface descriptor,
 * passing 2 to BinderProxy.
 */
package app.barcode;

import android.os.IBinder;
import ipc.BinderProxy;

public final class BarcodeScannerCreatorProxy extends BinderProxy implements ServiceInterface {
   public BarcodeScannerCreatorProxy(IBinder binder) {
      super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator", 2);
   }
}
