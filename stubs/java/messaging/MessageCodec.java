// Stand-in for the Flutter embedding's MessageCodec.
package messaging;

public interface MessageCodec {
    java.nio.ByteBuffer encode(Object message);

    Object decode(java.nio.ByteBuffer message);
}
