// Stand-in for the Flutter embedding's BasicMessageChannel reply: encodes the answer with the channel's codec.
package common;

import app.core.ChannelHandler;

public final class ReplyHandler {
    public final ChannelHandler owner;
    public final reply.ReplyCallback callback;

    public ReplyHandler(ChannelHandler owner, reply.ReplyCallback callback, int kind, int flags) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void reply(Object result) {
        callback.reply(((channels.MessageChannel) owner.secondary).codec.encode(result));
    }
}
