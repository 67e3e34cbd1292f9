package listfuture;

/** A future over a list of futures; completer is set once, when it is attached. */
public class CombinedFuture {
    public completers.Completer completer;
}
