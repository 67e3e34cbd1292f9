package core;

/**
 * Common marker of the function types.
 */
public interface FunctionBase {
}
