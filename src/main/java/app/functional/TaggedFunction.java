package app.functional;

import core.FunctionBase;

/**
 * Declares no methods; it only adds a type to FunctionBase.
 */
public interface TaggedFunction extends FunctionBase {
}
