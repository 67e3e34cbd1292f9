/*
 * A callback that receives one result object per response.
 */
package jsonrpc;

public interface ResponseListener {
     void onResponse(Object result);
}
