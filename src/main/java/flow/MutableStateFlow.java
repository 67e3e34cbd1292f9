package flow;

/**
 * One object can both be collected like Flow and receive values like FlowCollector.
 */
public interface MutableStateFlow extends StateFlow, Flow, FlowCollector {}
