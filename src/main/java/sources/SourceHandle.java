/*
 * Declares an empty class that is not final and has no fields or methods.
 */
package sources;

public class SourceHandle {
}
