package futures;

/** Hands the completer of a new future to the code that will complete it; the result names it. */
public interface ResultResolver {
    String attach(completers.Completer completer);
}
