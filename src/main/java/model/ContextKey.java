package model;

/** Transport context: the backend an event goes to and its priority. */
public final class ContextKey {
    public String backendName;
    public int priority;
}
