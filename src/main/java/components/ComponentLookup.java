/*
 * Returns the component registered for a class type.
 */
package components;

public interface ComponentLookup {
    Object get(Class type);
}
