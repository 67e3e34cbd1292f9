package app.functional;

import kotlin.Function;

/**
 * Two-argument function over untyped values, added on top of Function.
 */
public interface FunctionBinary extends Function {

    Object applyBinary(Object first, Object second);
}
