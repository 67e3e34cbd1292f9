package encoders;

/**
 * Encoding failure (no encoder for a type). Unchecked, so IOException handlers let it through.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
