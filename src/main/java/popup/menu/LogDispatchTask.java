/*
 * Runnable that passes the stored activity, JSON config, tagged holder and activity callback to
 * APNetworkSDK.velridexStart when run. All inputs are fixed at construction.
 */
package popup.menu;

import app.adapters.TaggedHolder;

import callbacks.ActivityCallback;

import com.example.flutter_hx.MainActivity;

import org.json.JSONObject;
import org.velridex.APNetworkSDK;

/**
 * kind 2: starts the VPN with the activity, the config, the start callback and the request.
 */
public final class LogDispatchTask implements Runnable {
    public final MainActivity activity;
    public final JSONObject json;
    public final TaggedHolder holder;
    public final ActivityCallback request;
    public final int kind;

    public LogDispatchTask(MainActivity activity, JSONObject json, TaggedHolder holder, ActivityCallback request, int kind) {
        this.activity = activity;
        this.json = json;
        this.holder = holder;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every kind takes the same path and kind does
        // not change what run does.
        switch (this.kind) {
            default:
                APNetworkSDK.velridexStart(activity, json, holder, request);
                return;
        }
    }
}
