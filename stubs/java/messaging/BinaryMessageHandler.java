// Stand-in for the Flutter embedding's BinaryMessenger.BinaryMessageHandler.
package messaging;

public interface BinaryMessageHandler {
    void onMessage(java.nio.ByteBuffer message, reply.ReplyCallback reply);
}
