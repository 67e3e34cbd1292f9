/*
 * Settings class with no fields or behavior of its own.
 */
package app.barcode;

public final class ExtraSettings {
}
