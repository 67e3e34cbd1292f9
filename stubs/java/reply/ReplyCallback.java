// Stand-in for the Flutter embedding's BinaryMessenger.BinaryReply.
package reply;

public interface ReplyCallback {
    void reply(java.nio.ByteBuffer reply);
}
