/*
 * Names three ways an integer value can be encoded; the constants carry no data or behavior.
 */
package app.barcode;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED,
}
