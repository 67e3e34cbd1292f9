package app.rpc;

import android.os.Handler;
import android.os.Looper;

import app.barcode.AppUtils;
import app.core.ChannelHandler;

import callback.ErrorCallback;
import callback.ResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jsonrpc.JsonRpcException;
import jsonrpc.JsonRpcRequest;

import org.dortazo.jni.JNILibFade;
import org.json.JSONObject;

/**
 * Sends JSON-RPC 2.0 requests to the native agent on one worker thread, in order, and posts the
 * replies to the main thread.
 */
public final class RpcTask implements Runnable {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final JsonRpcRequest request;
    public final ResultCallback callback;
    public final Runnable done;
    public final ErrorCallback error;
    public Object result;
    public boolean replied;

    private RpcTask(String method, JSONObject params, ResultCallback callback, Runnable done, ErrorCallback error) {
        this.request = new JsonRpcRequest(method, params);
        this.callback = callback;
        this.done = done;
        this.error = error;
    }

    public static void ensureStarted() {
        JNILibFade.touch();
    }

    public static void send(String method, JSONObject params, ResultCallback callback) {
        worker.execute(new RpcTask(method, params, callback, null, null));
    }

    public static void submit(String method, JSONObject params, Runnable done, ErrorCallback error) {
        worker.execute(new RpcTask(method, params, null, done, error));
    }

    /**
     * One call to the agent: the reply is written into the buffer and its length returned. The
     * call is never repeated, as the agent's side effects would be.
     */
    private static Object call(JsonRpcRequest request) {
        String text = new ChannelHandler(request.method, request.params).toString();
        byte[] buf = new byte[65536];
        int length = JNILibFade.nativeJsonrpc(text, buf, buf.length);
        if (length < 0 || length > buf.length) {
            return new JsonRpcException(-32603, null);
        }
        JSONObject reply = AppUtils.parseJsonOrEmpty(new String(buf, 0, length, StandardCharsets.UTF_8));
        JSONObject error = reply.optJSONObject("error");
        if (error != null) {
            return new JsonRpcException(error.optInt("code"), error.optString("message", null));
        }
        return reply.opt("result");
    }

    @Override
    public final void run() {
        if (!replied) {
            // On the worker thread: call the agent, then hand this task to the main thread.
            result = call(request);
            replied = true;
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        if (callback != null) {
            callback.onResult(result);
        } else if (result instanceof JsonRpcException) {
            if (error != null) {
                error.onError((JsonRpcException) result);
            }
        } else if (done != null) {
            done.run();
        }
    }
}
