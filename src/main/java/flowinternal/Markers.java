package flowinternal;

public final class Markers {
    /** Stands for a null value inside a flow. */
    public static final symbols.Symbol NULL = new symbols.Symbol("NULL", 1);
}
