/*
 * Empty class with no fields, methods or state of its own.
 */
package activityresult;

public class ResultRegistry {
}
