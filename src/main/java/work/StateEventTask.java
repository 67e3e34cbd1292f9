package work;

import app.barcode.AppUtils;
import app.rpc.VpnController;

import org.json.JSONObject;

public final class StateEventTask implements Runnable {
    public final VpnController controller;
    public final String topic;
    public final JSONObject content;
    public final int kind;

    public StateEventTask(VpnController controller, String topic, JSONObject content, int kind) {
        this.controller = controller;
        this.topic = topic;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 23: an agent notification for the registered receiver.
        if (controller.notifier != null) {
            JSONObject event = new JSONObject();
            AppUtils.putJsonValue(event, "topic", topic);
            AppUtils.putJsonValue(event, "content", content);
            controller.notifier.onResponse(event);
        }
    }
}
