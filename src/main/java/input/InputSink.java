/*
 * Receives two independent boolean switches: whether input is active and whether it is enabled.
 */
package input;

public interface InputSink {
    void setActive(boolean active);

    void setEnabled(boolean enabled);
}
