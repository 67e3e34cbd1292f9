/*
 * State subclass without members; it inherits just the level field.
 */
package status;

public class Finished extends State {
}
