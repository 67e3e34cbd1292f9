package ob;

/**
 * Slot of a state-flow collector.
 */
public final class a0_2 {
}
