package app.functional;

import kotlin.Function;

/**
 * Function taking no arguments; get() supplies the untyped result.
 */
public interface FunctionBase0 extends Function {

    Object get();
}
