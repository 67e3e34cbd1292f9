package app.functional;

import kotlin.Function;

/**
 * Three-argument function over untyped values, added on top of Function.
 */
public interface FunctionTernary extends Function {

    Object applyTernary(Object first, Object second, Object third);
}
