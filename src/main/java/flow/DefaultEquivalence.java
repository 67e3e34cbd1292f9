/*
 * A shared instance that treats two values as equivalent when Checks.areEqual holds. It returns
 * the answer as a boxed Boolean because FunctionBinary returns Object.
 */
package flow;

import app.barcode.Checks;
import app.functional.FunctionBinary;

/**
 * Default equivalence: null-safe equals.
 */
public final class DefaultEquivalence implements FunctionBinary {
    public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();

    @Override
    public final Object applyBinary(Object first, Object second) {
        return Boolean.valueOf(Checks.areEqual(first, second));
    }
}
