/*
 * Process-wide controller that receives tunnel callbacks and forwards VPN consent and notification
 * requests to the FadeVpnRequest held in request. getInstance lazily creates both the
 * ControllerHolder and the controller under the class lock, so repeated calls return the one
 * instance stored in the holder. The constructor ties a new ConnectivityReceiver back to this
 * controller as its reporter.
 */
package app.rpc;

import android.app.Notification;
import android.content.Intent;

import app.network.ConnectivityReceiver;
import app.tunnel.TunnelCallbacks;
import app.tunnel.TunnelOptions;

import jsonrpc.ControllerHolder;
import jsonrpc.ResponseListener;

import org.dortazo.FadeVpnRequest;

/**
 * The SDK controller. The singleton lives in ControllerHolder.instance.controller, where
 * JNILibFade.jniOnJsonNotify reads it.
 */
public final class VpnController implements TunnelCallbacks {
    public final ConnectivityReceiver dispatcher;
    public boolean vpnRunning;
    public FadeVpnRequest request;
    public ResponseListener notifier;

    private VpnController() {
        dispatcher = new ConnectivityReceiver();
        // The reporter is set before getInstance returns, so the dispatcher can reach this
        // controller as soon as the instance is visible.
        dispatcher.reporter = this;
    }

    public static synchronized VpnController getInstance() {
        ControllerHolder holder = ControllerHolder.instance;
        if (holder == null) {
            holder = new ControllerHolder();
            ControllerHolder.instance = holder;
        }
        // Checked apart from the holder, so a holder created elsewhere with a null controller
        // still gets one.
        if (holder.controller == null) {
            holder.controller = new VpnController();
        }
        return holder.controller;
    }

    @Override
    public final void onVpnRequest(Intent intent) {
        if (request != null) {
            request.onVpnRequest(intent);
        }
    }

    @Override
    public final boolean onStatusEvent(Notification.Builder builder) {
        // Returns false when no request is set, so the caller treats the notification as not
        // filled in.
        return request != null && request.onVpnNotify(builder);
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void applyOptions(TunnelOptions options) {
    }
}
