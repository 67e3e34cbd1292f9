package app.immutable;

import app.core.ChannelHandler;

public interface EventSender {
    void send(ChannelHandler builder);
}
