package n1;

import app.functional.FunctionUnary;

/**
 * Default key selector: the value is its own key.
 */
public final class a_2 implements FunctionUnary {
    public static final a_2 h0 = new a_2();

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
