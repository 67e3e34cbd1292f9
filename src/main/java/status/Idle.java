/*
 * Final State subclass with one shared instance, whose level starts at zero.
 */
package status;

public final class Idle extends State {
    public static final Idle INSTANCE = new Idle();
}
