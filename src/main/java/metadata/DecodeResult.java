/*
 * Declares an empty final class with no fields or methods of its own.
 */
package metadata;

public final class DecodeResult {
}
