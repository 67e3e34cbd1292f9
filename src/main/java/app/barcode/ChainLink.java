/*
 * Empty annotation whose class object keys the singleton maps built by the chain encoders.
 */
package app.barcode;

public @interface ChainLink {}
