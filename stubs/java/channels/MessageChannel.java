// Stand-in for the Flutter embedding's BasicMessageChannel.
package channels;

import app.core.ChannelHandler;
import messaging.MessageCodec;
import messaging.Messenger;
import work.WorkQueue;

/**
 * Unlike Flutter's BasicMessageChannel, this stub has no send methods, so messages only flow in.
 */
public final class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final WorkQueue queue;

    public MessageChannel(Messenger messenger, String name, MessageCodec codec) {
        this(messenger, name, codec, null);
    }

    public MessageChannel(Messenger messenger, String name, MessageCodec codec, WorkQueue queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    // Incoming messages reach handler through ChannelHandler type 24; null unregisters the channel.
    public final void setHandler(messaging.MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new ChannelHandler(this, handler), queue);
    }
}
