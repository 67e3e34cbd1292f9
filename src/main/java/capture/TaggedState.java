package capture;

public class TaggedState {
    public final int kind;

    public TaggedState(int kind) {
        this.kind = kind;
    }
}
