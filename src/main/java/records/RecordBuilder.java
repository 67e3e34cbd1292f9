/*
 * Holds seven untyped public fields, each null until a caller assigns it.
 */
package records;

public final class RecordBuilder {
    public Object createdAt;
    public Object owner;
    public Object kind;
    public Object minWidth;
    public Object maxWidth;
    public Object minHeight;
    public Object maxHeight;
}
