package ob;

/**
 * State flow.
 */
public interface w_2 extends f_2 {
}
