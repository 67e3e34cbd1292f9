/*
 * Holds a barcode type and its payload holder in two mutable public fields.
 */
package model;

import app.barcode.BarcodeType;
import app.barcode.PayloadHolder;

public final class EventBuilder {
    public BarcodeType type;
    public PayloadHolder payload;
}
