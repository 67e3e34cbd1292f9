package flow;

/**
 * State flow.
 */
public interface StateFlow extends Flow {
}
