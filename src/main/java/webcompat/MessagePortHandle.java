package webcompat;

import java.lang.reflect.InvocationHandler;

/** A message port given as the provider's raw handler. */
public class MessagePortHandle {
    public MessagePortHandle(InvocationHandler handler) {
    }
}
