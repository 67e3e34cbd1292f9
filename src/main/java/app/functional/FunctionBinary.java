package app.functional;

import core.FunctionBase;

/**
 * Two-argument function over untyped values, added on top of FunctionBase.
 */
public interface FunctionBinary extends FunctionBase {

    Object applyBinary(Object first, Object second);
}
