package nb;

/**
 * Producer scope.
 */
public interface r_2 {
}
