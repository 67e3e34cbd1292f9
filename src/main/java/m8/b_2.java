package m8;

/**
 * Encoding failure (no encoder for a type). Unchecked, so IOException handlers let it through.
 */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
