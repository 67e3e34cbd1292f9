/*
 * Adapts a ResultCallback to a ResponseListener by passing each result unchanged to the target's
 * onResponse.
 */
package adapter;

import callback.ResultCallback;

import jsonrpc.ResponseListener;

public final class ResponseAdapter implements ResultCallback {
    public final int kind;
    /**
     * Must be a ResponseListener, because onResult casts it and a different type throws
     * ClassCastException.
     */
    public final Object target;

    public ResponseAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        // kind 12: hand the reply to a ResponseListener.
        ((ResponseListener) target).onResponse(result);
    }
}
