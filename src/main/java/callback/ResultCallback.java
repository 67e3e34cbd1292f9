package callback;

/**
 * Receives the "result" value of a JSON-RPC reply, or the JsonRpcException on error.
 */
public interface ResultCallback {
    void onResult(Object result);
}
