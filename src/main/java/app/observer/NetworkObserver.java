package app.observer;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.ConnectivityReceiver;

/**
 * Default-network callback (kind 2) that reports transport changes to the receiver.
 */
public final class NetworkObserver extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final ConnectivityReceiver receiver;

    public NetworkObserver(int kind, ConnectivityReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        receiver.updateNetworks(ConnectivityReceiver.transportNames(caps));
    }

    @Override
    public final void onLost(Network network) {
        receiver.updateNetworks(receiver.currentTransports());
    }
}
