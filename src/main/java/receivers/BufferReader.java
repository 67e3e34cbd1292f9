package receivers;

import android.util.Log;

import jsonrpc.ResponseListener;

/**
 * kind 24: the agent message receiver of MainActivity; target is the activity.
 */
public final class BufferReader implements ResponseListener {
    public final int kind;
    public final Object target;

    public BufferReader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object result) {
        switch (this.kind) {
            default:
                // The {topic, content} notification would go to the Flutter UI, which is absent here.
                Log.i("MainActivity", String.valueOf(result));
                return;
        }
    }
}
