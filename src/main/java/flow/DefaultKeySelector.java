package flow;

import app.functional.FunctionUnary;

/**
 * Default key selector: the value is its own key.
 */
public final class DefaultKeySelector implements FunctionUnary {
    public static final DefaultKeySelector INSTANCE = new DefaultKeySelector();

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
