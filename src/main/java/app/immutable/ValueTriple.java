/*
 * Holds three untyped public slots that any code may read or overwrite.
 */
package app.immutable;

public final class ValueTriple {
    public Object first;
    public Object second;
    public Object third;
}
