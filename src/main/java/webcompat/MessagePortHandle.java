package webcompat;

import java.lang.reflect.InvocationHandler;

/** A message port given as the provider's raw handler. */
public class MessagePortHandle {
    public final InvocationHandler handler;

    public MessagePortHandle(InvocationHandler handler) {
        this.handler = handler;
    }
}
