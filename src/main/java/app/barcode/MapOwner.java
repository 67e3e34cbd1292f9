/*
 * Exposes a map view of its owner through asMap, returned as an untyped object.
 */
package app.barcode;

public interface MapOwner {
    Object asMap();
}
