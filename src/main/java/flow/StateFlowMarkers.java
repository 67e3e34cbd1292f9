package flow;

/**
 * Marker symbols.
 */
public abstract class StateFlowMarkers {
    /**
     * Each marker is created once, so every user shares the same instance.
     */
    public static final symbols.Symbol NONE = new symbols.Symbol("NONE", 1);
    public static final symbols.Symbol PENDING = new symbols.Symbol("PENDING", 1);
}
