/*
 * Non-final State subclass declaring nothing beyond the inherited level.
 */
package status;

public class Pending extends State {
}
