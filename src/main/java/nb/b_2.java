package nb;

/**
 * Channel iterator.
 */
public interface b_2 {
}
