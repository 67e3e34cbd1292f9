package app.adapters;

/** Builder of an extendable config; the mutable bundle holds the options set so far. */
public interface ConfigBuilder {
    androidx.camera.core.impl.v0_2 mutableConfig();
}
