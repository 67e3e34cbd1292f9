/*
 * Works out which kinds of network carry the active connection and reports changes to the tunnel's
 * RPC side. On each broadcast, onReceive asks currentTransports for the active network's kinds as
 * labels such as "wifi" or "cellular", and passes them to updateNetworks. updateNetworks compares
 * them with the last stored list and, when they differ, stores the new list and sends a
 * "connectivity" command. The command is only sent while a reporter is set and the tunnel state is
 * 3. connectivityManager must be set before any broadcast arrives.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.barcode.AppUtils;
import app.observer.NetworkObserver;
import app.rpc.RpcTask;
import app.rpc.VpnController;
import app.tunnel.TunnelService;

import jsonrpc.RpcLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Reports network change in the Rpc.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final RpcLogger logger = RpcLogger.create("Connectivity");
    /**
     * Dereferenced by currentTransports with no null check, so it must be set before onReceive
     * runs.
     */
    public ConnectivityManager connectivityManager = null;
    public NetworkObserver observer = null;
    /**
     * While null, changes are still stored and logged, but none are sent.
     */
    public VpnController reporter = null;
    /**
     * Maintained to avoid duplicate reports from our state change listener
     */
    public List networkNames = new ArrayList();
    public final AtomicBoolean registered = new AtomicBoolean(false);

    /**
     * Lists the active network's transport labels, or returns an empty list when nothing is
     * connected.
     */
    public final ArrayList currentTransports() {
        ArrayList networkList;

        // Query the active network
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities caps;
            Network activeNetwork;
            activeNetwork = connectivityManager.getActiveNetwork();
            caps = connectivityManager.getNetworkCapabilities(activeNetwork);
            networkList = transportNames(caps);
        } else {
            NetworkInfo info;
            int type;
            info = connectivityManager.getActiveNetworkInfo();
            if (null == info || !info.isConnected()) {
                networkList = new ArrayList();
            } else {
                // Only one label is ever added here, so the result holds at most one element.
                HashSet unique;
                unique = new HashSet();
                type = info.getType();
                switch (type) {
                    case ConnectivityManager.TYPE_ETHERNET:
                        unique.add("wired");
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                    case ConnectivityManager.TYPE_WIMAX:
                        unique.add("wifi");
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                    case ConnectivityManager.TYPE_MOBILE_HIPRI:
                        unique.add("cellular");
                        break;
                    case ConnectivityManager.TYPE_BLUETOOTH:
                        unique.add("bluetooth");
                        break;
                    // A VPN type adds no label, so the result is an empty list, which
                    // updateNetworks ignores.
                    case ConnectivityManager.TYPE_VPN:
                        break;
                    default:
                        unique.add("other");
                        break;
                }
                networkList = new ArrayList(unique);
            }
        }
        return networkList;
    }

    /**
     * An empty list is ignored, so loss of connectivity is never reported and the last non-empty
     * list stays stored.
     */
    public final void updateNetworks(ArrayList networks) {
        List oldNames;
        String message;
        JSONObject args;
        JSONObject command;

        // Report the new active network
        if (!networks.isEmpty()) {
            // Test the change
            boolean changed = (networks.size() != networkNames.size());
            int i = 0;
            while (!changed && i < networks.size()) {
                changed = !(networkNames.contains(networks.get(i)));
                i++;
            }
            if (changed) {
                oldNames = networkNames;
                // The stored list is replaced before the reporter and state checks. A change
                // skipped by those checks is therefore not sent again later.
                networkNames = networks;
                message = "onChanged " + oldNames + "->" + networkNames;
                logger.debug(message);
                if (reporter == null) {
                    return;
                }
                if (3 != TunnelService.state.get()) {
                    return;
                }
                // Builds {"cmd":"connectivity","args":{"networks_new":[...],"networks_old":[...]}}
                // and sends it through RpcTask as "fade_execute".
                command = new JSONObject();
                AppUtils.putJsonValue(command, "cmd", "connectivity");
                args = new JSONObject();
                AppUtils.putJsonValue(args, "networks_new", networkNames);
                AppUtils.putJsonValue(args, "networks_old", oldNames);
                AppUtils.putJsonValue(command, "args", args);
                RpcTask.send("fade_execute", command, null);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        updateNetworks(currentTransports());
    }

    /**
     * Returns an empty list for null capabilities or a network without internet capability.
     * Otherwise each matching transport is added in the order wifi, wired, cellular, bluetooth, so
     * several labels can appear together.
     */
    public static ArrayList transportNames(NetworkCapabilities caps) {
        final ArrayList result;
        result = new ArrayList();
        if (null != caps && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                result.add("wifi");
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                result.add("wired");
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result.add("cellular");
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                result.add("bluetooth");
            }
            // A network that has internet but no recognised transport is labelled "other".
            if (result.isEmpty()) {

                // Unknown transport, but still some internet access
                if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    result.add("other");
                }
            }
        }
        return result;
    }
}
