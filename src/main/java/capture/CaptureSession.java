/*
 * Two hooks, handleBefore and handleAfter, each taking a CaptureSession argument.
 */
package capture;

public interface CaptureSession {
    void handleBefore(CaptureSession session);

    void handleAfter(CaptureSession session);
}
