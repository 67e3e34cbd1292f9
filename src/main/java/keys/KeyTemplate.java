/*
 * Declares an empty final class with no fields or methods of its own.
 */
package keys;

public final class KeyTemplate {
}
