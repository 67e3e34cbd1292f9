package webmessage;

public interface MessageListener {
    void onMessage(webcompat.MessagePortHandle port, MessagePayload message);
}
