package capture;

/** Observer of a camera state source, reporting to holder. */
public class StateObserver {
    public StateObserver(app.adapters.TaggedHolder holder, androidx.camera.core.impl.f0_2 source, int kind) {
    }
}
