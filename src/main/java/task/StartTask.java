/*
 * When run, makes sure the RPC task is started and then sends the "fade_start" request with the
 * stored params, registering this object to receive the result.
 */
package task;

import app.rpc.RpcTask;

import callback.ResultCallback;

import core.ResultStatus;
import core.StartCallback;

import jsonrpc.JsonRpcException;

import org.json.JSONObject;

/**
 * Sends fade_start to the agent; only a failure reaches the callback (on the main thread).
 */
public final class StartTask implements Runnable, ResultCallback {
    public final JSONObject params;
    public final StartCallback callback;

    public StartTask(JSONObject params, StartCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Called on every run, before the send.
        RpcTask.ensureStarted();
        RpcTask.send("fade_start", params, this);
    }

    @Override
    public final void onResult(Object result) {
        // Any result that is not a JsonRpcException is dropped, and a null callback means failures
        // are dropped as well.
        if (result instanceof JsonRpcException && callback != null) {
            JsonRpcException e = (JsonRpcException) result;
            // The exception's code and message are copied into a ResultStatus for the callback.
            callback.onResult(new ResultStatus(e.code, e.message));
        }
    }
}
