package app.functional;

import core.FunctionBase;

/**
 * Three-argument function over untyped values, added on top of FunctionBase.
 */
public interface FunctionTernary extends FunctionBase {

    Object applyTernary(Object first, Object second, Object third);
}
