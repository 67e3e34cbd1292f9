/*
 * Sends one frame to a remote detector over Binder and returns the barcodes it reports. detect
 * writes the frame wrapper as a strong binder, then a non-null marker and the metadata. It runs
 * transaction 1 and reads a typed array of DetectedBarcode from the reply.
 */
package app.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;
import dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends BinderProxy {
    public NativeBarcodeDetectorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
    }

    public final DetectedBarcode[] detect(ObjectWrapper wrapper, FrameMetadataParcel metadata) throws RemoteException {
        Parcel data = obtainParcel();
        int flags = ParcelFlags.FLAG;
        // A Parcel is read back in the order it was written, so the binder, marker and metadata
        // must keep this sequence.
        data.writeStrongBinder(wrapper);
        // The 1 marks a non-null parcelable ahead of metadata's fields, so metadata must not be null.
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        // The request goes out as transaction code 1, and the reply parcel comes back for reading.
        Parcel reply = transactAndRead(data, 1);
        DetectedBarcode[] barcodes = reply.createTypedArray(DetectedBarcode.CREATOR);
        // The reply is recycled only after createTypedArray has built the barcode objects from it,
        // so the returned array does not depend on the parcel.
        reply.recycle();
        return barcodes;
    }
}
