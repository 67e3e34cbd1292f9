package flow;

/**
 * collect sends values to the collector. It may return the COROUTINE_SUSPENDED marker instead of a
 * result.
 */
public interface Flow {
    Object collect(FlowCollector collector, coroutines.Continuation continuation);
}
