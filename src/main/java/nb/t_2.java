package nb;

/**
 * Receive channel.
 */
public interface t_2 {
}
