package common;

/** A value with an int tag giving its role. */
public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(int kind, Object value) {
        this(value, kind);
    }
}
