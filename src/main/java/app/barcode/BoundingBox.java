package app.barcode;

/**
 * Value written by BoundingBoxEncoder; it carries no fields of its own.
 */
public class BoundingBox {
}
