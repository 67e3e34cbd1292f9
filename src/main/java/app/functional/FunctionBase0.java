package app.functional;

import core.FunctionBase;

/**
 * Function taking no arguments; get() supplies the untyped result.
 */
public interface FunctionBase0 extends FunctionBase {

    Object get();
}
