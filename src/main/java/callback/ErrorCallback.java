/*
 * Callback that receives a JsonRpcException through its single onError method.
 */
package callback;

import jsonrpc.JsonRpcException;

public interface ErrorCallback {
    void onError(JsonRpcException e);
}
