/*
 * Plain class whose constructor takes an int kind; it declares no fields or methods.
 */
package capture;

public class TaggedState {
    public TaggedState(int kind) {
    }
}
