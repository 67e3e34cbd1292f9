/*
 * Declares a single-method transformation from one Object to another Object.
 */
package functions;

public interface Function {
    Object apply(Object input);
}
