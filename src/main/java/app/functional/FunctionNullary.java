package app.functional;

import kotlin.Function;

/**
 * Function taking no arguments; get() supplies the untyped result.
 */
public interface FunctionNullary extends Function {

    Object get();
}
