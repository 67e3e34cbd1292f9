/*
 * Wraps a Function; apply passes its input straight to it and returns its result.
 */
package futures;

import functions.Function;

public final class FunctionAdapter {
    public final Function function;

    public FunctionAdapter(Function function) {
        this.function = function;
    }

    public final Object apply(Object input) {
        return this.function.apply(input);
    }
}
