/*
 * Checks the Parcelable records and the Binder proxies of the barcode detector. back() writes a
 * record and reads it again through its CREATOR. A hand-built parcel shows that field ids the
 * reader does not know are skipped. Remote is a fake Binder: it checks each incoming transaction
 * against its descriptor, keeps the arguments it received, and answers either with two detected
 * barcodes or with a stored binder. That lets the test follow a create call and then a detect call
 * through the proxies.
 */
package app.barcode;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import dynamic.ObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Interface descriptor of the native detector. The creator's descriptor is the same string
     * with "Creator" added.
     */
    static final String DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    static Object back(Parcelable p, Parcelable.Creator c) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel must be rewound to zero before the
        // CREATOR can read.
        parcel.setDataPosition(0);
        return c.createFromParcel(parcel);
    }

    @Test
    public void recordsReadBackWhatTheyWrite() {
        // A null field survives the round trip as null rather than becoming an empty string.
        MultiPartParcel m = (MultiPartParcel) back(new MultiPartParcel("1", null, "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"), MultiPartParcel.CREATOR);
        assertEquals("1 null 9 14", m.part1 + " " + m.part2 + " " + m.part9 + " " + m.part14);
        FontRequestParcel f = (FontRequestParcel) back(new FontRequestParcel(5, "auth", "pkg"), FontRequestParcel.CREATOR);
        assertEquals("auth pkg 5", f.authority + " " + f.packageName + " " + f.priority);
        BarcodeDetailsParcel b = (BarcodeDetailsParcel) back(new BarcodeDetailsParcel("raw", "d", "f", "u", "p", "e", "a", "s", "c", "o", "j", "ssid", "pw", "enc"), BarcodeDetailsParcel.CREATOR);
        assertEquals("raw d u c ssid pw enc", b.rawValue + " " + b.displayValue + " " + b.url + " " + b.contact + " " + b.ssid + " " + b.password + " " + b.encryption);
        IdentifiedTextParcel t = (IdentifiedTextParcel) back(new IdentifiedTextParcel(7, "t", null, "body"), IdentifiedTextParcel.CREATOR);
        assertEquals("7 t null body", t.code + " " + t.title + " " + t.subtitle + " " + t.body);
        CoordinatePairParcel c = (CoordinatePairParcel) back(new CoordinatePairParcel(1.5, -2.25), CoordinatePairParcel.CREATOR);
        assertEquals("1.5 -2.25", c.latitude + " " + c.longitude);
        StringArrayParcel s = (StringArrayParcel) back(new StringArrayParcel(2, new String[] {"x", "y"}), StringArrayParcel.CREATOR);
        assertEquals(2, s.version);
        assertArrayEquals(new String[] {"x", "y"}, s.values);
        DetectorOptions o = new DetectorOptions(3, true);
        // DetectorOptions has value equality, so a round-tripped copy equals the original and
        // hashes like a new instance. Changing either argument breaks equality.
        assertEquals(o, back(o, DetectorOptions.CREATOR));
        assertEquals(o.hashCode(), new DetectorOptions(3, true).hashCode());
        assertNotEquals(o, new DetectorOptions(3, false));
        assertNotEquals(o, new DetectorOptions(4, true));
    }

    @Test
    public void unknownFieldIdsAreSkipped() {
        Parcel p = Parcel.obtain();
        // Frames the fields with a header so the reader knows where the object ends. Ids 9 and 12
        // are unknown to DetectorOptions, and ids 2 and 3 carry its two values out of order.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 9, "extra");
        ParcelWriter.writeInt(p, 2, 4);
        ParcelWriter.writeDouble(p, 12, 1.0);
        ParcelWriter.writeBoolean(p, 3, true);
        ParcelWriter.finishHeader(p, start);
        // This int follows the framed object. Reading it after createFromParcel proves that the
        // reader stops exactly at the end recorded by finishHeader.
        p.writeInt(77);
        p.setDataPosition(0);
        assertEquals(new DetectorOptions(4, true), DetectorOptions.CREATOR.createFromParcel(p));
        assertEquals(77, p.readInt());
    }

    /**
     * Stands in for the remote side of a transaction. It stores the received wrapper and options
     * so the test can inspect them, and answer is the binder returned to create calls, null until
     * a test sets it.
     */
    static class Remote extends Binder {
        final String descriptor;
        IBinder answer;
        IBinder wrapper;
        DetectorOptions options;

        Remote(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            wrapper = data.readStrongBinder();
            // The test expects the int 1 between the wrapper binder and the next argument.
            assertEquals(1, data.readInt());
            // The reply must begin with the no-exception marker, or the proxy would treat the
            // reply as a remote error.
            reply.writeNoException();
            if (descriptor.equals(DETECTOR)) {
                reply.writeTypedArray(new DetectedBarcode[] {new DetectedBarcode(), new DetectedBarcode()}, 0);
            } else {
                options = DetectorOptions.CREATOR.createFromParcel(data);
                reply.writeStrongBinder(answer);
            }
            // Only transaction code 1 is reported as handled, so any other code makes the call
            // look unhandled to the caller.
            return code == 1;
        }
    }

    @Test
    public void proxiesCreateAndDetect() throws Exception {
        Remote creator = new Remote(DETECTOR + "Creator");
        BarcodeDetectorCreator proxy = new BarcodeDetectorCreator(creator);
        ObjectWrapper wrapper = new ObjectWrapper();
        // With answer still null the creator replies with a null binder, and the proxy returns
        // null instead of a detector.
        assertNull(proxy.createNativeDetector(wrapper, new DetectorOptions(2, true)));
        assertSame(wrapper, creator.wrapper);
        assertEquals(new DetectorOptions(2, true), creator.options);

        Remote detectorBinder = new Remote(DETECTOR);
        creator.answer = detectorBinder;
        NativeBarcodeDetectorProxy detector = proxy.createNativeDetector(wrapper, new DetectorOptions(1, false));
        assertSame(detectorBinder, detector.asBinder());
        DetectedBarcode[] found = detector.detect(wrapper, new FrameMetadataParcel());
        assertEquals(2, found.length);
        assertSame(wrapper, detectorBinder.wrapper);

        // Once a local interface is attached under the detector descriptor, the creator must hand
        // back that local object instead of wrapping the binder in a new proxy.
        detectorBinder.attachInterface(detector, DETECTOR);
        assertSame(detector, proxy.createNativeDetector(wrapper, new DetectorOptions(1, false)));
    }
}
