/*
 * A request pairing a method name with params, where a null name becomes empty and null params
 * become an empty JSONObject.
 */
package jsonrpc;

import org.json.JSONObject;

public final class JsonRpcRequest {
    public final String method;
    public final JSONObject params;

    public JsonRpcRequest(String method, JSONObject params) {
        this.method = method != null ? method : "";
        this.params = params != null ? params : new JSONObject();
    }
}
