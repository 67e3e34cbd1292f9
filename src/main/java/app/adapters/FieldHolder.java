/*
 * Mutable box holding one untyped value; it has no behavior.
 */
package app.adapters;

public final class FieldHolder {
    public Object value;
}
