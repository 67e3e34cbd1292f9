package errors;

/** Thrown when no branch matches the input. */
public final class NoBranchException extends RuntimeException {
    public NoBranchException() {
    }
}
