package capture;

/** Observer of a camera state source, reporting to holder. */
public class StateObserver {
    public final app.adapters.TaggedHolder holder;
    public final androidx.camera.core.impl.f0_2 source;
    public final int kind;

    public StateObserver(app.adapters.TaggedHolder holder, androidx.camera.core.impl.f0_2 source, int kind) {
        this.holder = holder;
        this.source = source;
        this.kind = kind;
    }
}
