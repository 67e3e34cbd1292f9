/*
 * Empty abstract class with no members; it declares only the type.
 */
package app.barcode;

public abstract class AbstractMarker {
}
