/*
 * Requests a native barcode detector from a remote creator service over Binder.
 * createNativeDetector writes a wrapper binder and the options into a parcel, sends transaction 1,
 * and turns the returned binder into a detector proxy, or null if none came back.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import dynamic.ObjectWrapper;
import ipc.BinderProxy;

public final class BarcodeDetectorCreator extends BinderProxy implements BarcodeDetectorCreatorInterface {
   public BarcodeDetectorCreator(IBinder binder) {
      super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 2);
   }

   public final NativeBarcodeDetectorProxy createNativeDetector(ObjectWrapper wrapper, DetectorOptions options) throws RemoteException {
      Parcel data = this.obtainParcel();
      int flags = ParcelFlags.FLAG;
      data.writeStrongBinder(wrapper);
      // The 1 marks a present parcelable ahead of its fields, as AIDL-style marshalling expects.
      data.writeInt(1);
      options.writeToParcel(data, 0);
      Parcel reply = this.transactAndRead(data, 1);
      IBinder binder = reply.readStrongBinder();
      NativeBarcodeDetectorProxy detector;
      if (binder == null) {
         detector = null;
      } else {
         // A non-null local interface means the binder lives in this process, so its object is
         // used directly.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
         if (localInterface instanceof NativeBarcodeDetectorProxy) {
            detector = (NativeBarcodeDetectorProxy)localInterface;
         } else {
            detector = new NativeBarcodeDetectorProxy(binder);
         }
      }

      // The binder was already read, so recycling the reply leaves the returned detector intact.
      reply.recycle();
      return detector;
   }
}
