package app.functional;

import kotlin.Function;

/**
 * Single-argument function over untyped values, added on top of Function.
 */
public interface FunctionUnary extends Function {

    Object apply(Object value);
}
