package app.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;
import dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends BinderProxy {
    public NativeBarcodeDetectorProxy(IBinder binder) {
        // This descriptor must match the one the remote side enforces, character for character.
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
    }

    public final DetectedBarcode[] detect(ObjectWrapper wrappedObject, ForegroundGuard foregroundGuard) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int flags = ParcelFlags.FLAG;
        obtainParcel.writeStrongBinder(wrappedObject);
        // The 1 marks a non-null parcelable ahead of foregroundGuard's fields, so foregroundGuard
        // must not be null.
        obtainParcel.writeInt(1);
        foregroundGuard.writeToParcel(obtainParcel, 0);
        // The reply is recycled only after the typed array has been read from it.
        Parcel transact = transactAndRead(obtainParcel, 1);
        DetectedBarcode[] barcodeArr = transact.createTypedArray(DetectedBarcode.CREATOR);
        transact.recycle();
        return barcodeArr;
    }
}
