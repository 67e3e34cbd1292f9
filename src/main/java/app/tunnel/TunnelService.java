/*
 * Foreground VPN service whose lifecycle is published through three static atomics, so other code
 * can read it without a service reference. onStartCommand acts only on an ACTION_START_SERVICE
 * intent: it records itself, marks state 1, builds a notification, lets the registered
 * TunnelCallbacks fill it or falls back to a default, enters the foreground and marks state 3.
 * onDestroy clears the same atomics and then reports onStopped.
 */
package app.tunnel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The VPN service. It stands for the native tunnel engine, which is absent here, so no tun device
 * is established. state: 0 stopped, 1 starting, 3 running.
 */
public class TunnelService extends VpnService {
    public static final AtomicInteger state = new AtomicInteger(0);
    public static final AtomicReference activeService = new AtomicReference();
    public static final AtomicBoolean running = new AtomicBoolean(false);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action does nothing; START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        if (intent == null || !"ACTION_START_SERVICE".equals(intent.getAction())) {
            return START_NOT_STICKY;
        }
        activeService.set(this);
        running.set(true);
        state.set(1);
        String channelId = "tunnel";
        Notification.Builder builder;
        // From Android O a notification needs a channel; creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(channelId, "VPN", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        TunnelCallbacks cb = (TunnelCallbacks) VpnController.callbackRef.get();
        // startForeground rejects a notification without a small icon, so the fallback sets one
        // when no callback filled the builder.
        if (cb == null || !cb.onStatusEvent(builder)) {
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setContentTitle("VPN");
        }
        // From Android 14 a foreground service type must be passed; this service uses the
        // system-exempted type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
        } else {
            startForeground(1, builder.build());
        }
        state.set(3);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // State is reset before the callbacks run, so onStopped already sees the service as
        // stopped.
        state.set(0);
        running.set(false);
        activeService.set(null);
        TunnelCallbacks cb = (TunnelCallbacks) VpnController.callbackRef.get();
        if (cb != null) {
            cb.onStopped();
        }
        super.onDestroy();
    }
}
