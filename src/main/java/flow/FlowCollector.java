package flow;

/**
 * emit takes one value; implementations such as FirstValueCollector and ThrowingCollector throw to
 * stop collection.
 */
public interface FlowCollector {
    Object emit(Object value, coroutines.Continuation continuation);
}
