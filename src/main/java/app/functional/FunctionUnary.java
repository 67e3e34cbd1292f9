package app.functional;

import core.FunctionBase;

/**
 * Single-argument function over untyped values, added on top of FunctionBase.
 */
public interface FunctionUnary extends FunctionBase {

    Object apply(Object value);
}
