package flow;

/**
 * Base of the flows that collect through their own collect; AbstractFlowContinuation is its
 * suspended-call state.
 */
public abstract class AbstractFlow implements Flow {
}
