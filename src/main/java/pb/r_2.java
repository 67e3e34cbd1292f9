package pb;

/**
 * Safe collector of a flow.
 */
public final class r_2 {
}
