package core;

/**
 * Start result of the SDK; called only when the start fails.
 */
public interface StartCallback {
    void onResult(ResultStatus status);
}
