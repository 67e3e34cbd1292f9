/*
 * Copies seven values from a RecordBuilder into final, typed fields, so none of them can be
 * reassigned after construction.
 */
package app.immutable;

import records.RecordBuilder;

public final class RecordSpec {
    public final Long createdAt;
    public final Owner owner;
    public final Kind kind;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Integer minHeight;
    public final Integer maxHeight;

    /**
     * Casts each builder value to its field type. A value of another type throws
     * ClassCastException and aborts construction; a null value passes the cast and stays null.
     */
    public RecordSpec(RecordBuilder record) {
        createdAt = (Long) record.createdAt;
        owner = (Owner) record.owner;
        kind = (Kind) record.kind;
        minWidth = (Integer) record.minWidth;
        maxWidth = (Integer) record.maxWidth;
        minHeight = (Integer) record.minHeight;
        maxHeight = (Integer) record.maxHeight;
    }
}
