package webcompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class MessageConverter {
    /** A string or array-buffer payload with its ports; null for any other payload type. */
    public static webmessage.MessagePayload toMessage(WebMessageBoundaryInterface message) {
        InvocationHandler[] handlers = message.getPorts();
        MessagePortHandle[] ports = new MessagePortHandle[handlers == null ? 0 : handlers.length];
        for (int i = 0; i < ports.length; i++) {
            ports[i] = new MessagePortHandle(handlers[i]);
        }
        WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
        switch (payload.getType()) {
            case 0:
                return new webmessage.MessagePayload(payload.getAsString(), ports);
            case 1:
                return new webmessage.MessagePayload(payload.getAsArrayBuffer(), ports);
            default:
                return null;
        }
    }
}
