package webmessage;

/** A web message: a String or byte[] payload and the ports sent with it. */
public class MessagePayload {
    public final Object data;
    public final webcompat.MessagePortHandle[] ports;

    public MessagePayload(Object data, webcompat.MessagePortHandle[] ports) {
        this.data = data;
        this.ports = ports;
    }
}
