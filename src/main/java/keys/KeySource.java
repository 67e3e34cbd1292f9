/*
 * Declares an interface with no methods, so it works as a marker type.
 */
package keys;

public interface KeySource {
}
