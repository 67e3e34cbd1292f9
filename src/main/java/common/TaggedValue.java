package common;

/** A value with an int tag giving its role. */
public final class TaggedValue {
    public TaggedValue(Object value, int kind) {
    }

    public TaggedValue(int kind, Object value) {
    }
}
