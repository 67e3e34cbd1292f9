/*
 * Extendable State subclass with no members of its own.
 */
package status;

public class Progress extends State {
}
