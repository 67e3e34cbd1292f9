/*
 * Shares one zero-length String array that callers can reuse instead of allocating one.
 */
package app.barcode;

public abstract class EmptyStrings {
   public static final String[] EMPTY = new String[0];
}
