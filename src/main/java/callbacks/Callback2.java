/*
 * Callback that receives an int key with an untyped value for each message.
 */
package callbacks;

public interface Callback2 {
    void handleMessage(int key, Object value);
}
