/*
 * Supplies an object on each call to get, taking no arguments.
 */
package inject;

public interface Provider {
    Object get();
}
