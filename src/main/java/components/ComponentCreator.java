/*
 * Builds one component, pulling its dependencies from the given ComponentLookup.
 */
package components;

public interface ComponentCreator {
    Object create(ComponentLookup container);
}
