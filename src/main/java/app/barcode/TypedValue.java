/*
 * Lets a value report an integer type code, as BarcodeType does with its constants' codes.
 */
package app.barcode;

public interface TypedValue {
    int getType();
}
