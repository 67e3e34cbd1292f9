/*
 * Declares an empty class that is not final, so subclasses may extend it.
 */
package outputs;

public class OutputHandle {
}
