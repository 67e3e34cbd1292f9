package model;

/** Transport context: the backend an event goes to. */
public final class ContextKey {
    public String backendName;
}
