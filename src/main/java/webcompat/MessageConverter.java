package webcompat;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class MessageConverter {
    /** A message for a string or array-buffer payload; null for any other payload type. */
    public static webmessage.MessagePayload toMessage(WebMessageBoundaryInterface message) {
        WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
        switch (payload.getType()) {
            case 0:
            case 1:
                return new webmessage.MessagePayload();
            default:
                return null;
        }
    }
}
