package app.functional;

import kotlin.Function;

/**
 * Declares no methods; it only adds a type to Function.
 */
public interface TaggedFunction extends Function {
}
