// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package messaging;

public interface MessageHandler {
    void onMessage(Object message, common.ReplyHandler reply);
}
