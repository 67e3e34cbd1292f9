package ob;

/**
 * a takes one value; implementations such as t_2 and b0_2 throw to stop collection.
 */
public interface g_2 {
    Object a(Object value, coroutines.Continuation continuation);
}
