package flow;

/**
 * Slot of a state-flow collector.
 */
public final class StateFlowSlot {
}
