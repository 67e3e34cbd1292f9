package k1;

import app.barcode.Checks;
import app.functional.FunctionBinary;

/**
 * Default equivalence: null-safe equals.
 */
public final class p0_2 implements FunctionBinary {
    public static final p0_2 g0 = new p0_2();

    @Override
    public final Object applyBinary(Object first, Object second) {
        return Boolean.valueOf(Checks.areEqual(first, second));
    }
}
