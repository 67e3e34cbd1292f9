package status;

/** A progress state; level orders the states of one kind. */
public abstract class State {
    public int level;
}
