// Stand-in for a Pigeon-generated channel handler: with no plugin implementation here, every call
// is answered with the Pigeon error list [code, message, details].
package messaging;

import java.util.ArrayList;

public class UnimplementedCall implements MessageHandler {
    public final String method;

    public UnimplementedCall(String apiName, String[] methods, int index) {
        this.method = apiName + "." + methods[index];
    }

    @Override
    public final void onMessage(Object message, common.ReplyHandler reply) {
        ArrayList error = new ArrayList(3);
        error.add("unimplemented");
        error.add(method);
        error.add(null);
        reply.reply(error);
    }
}
