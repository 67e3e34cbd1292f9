package base;

/**
 * Base of a coroutine context element: holds the element's key.
 */
public abstract class BaseHandler {
    public final Object key;

    public BaseHandler(Object key) {
        this.key = key;
    }
}
