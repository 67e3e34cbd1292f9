/*
 * Bridges native code and the Java side. Native code calls jniOnJsonNotify with JSON messages,
 * which are routed by topic to tasks run on the main thread, and jniOnVpnProtectFD, which hands a
 * file descriptor to the active TunnelService's protect. The static initializer loads the flavor's
 * native libraries when the class is first initialized. Routing depends on VpnController state
 * that FadeSDK sets: the flag from "opt_netun_disable", the stored VPN request, and the registered
 * notifier.
 */
package org.dortazo.jni;

import app.rpc.VpnController;

import jsonrpc.ControllerHolder;
import jsonrpc.RpcLogger;

import logging.LoggerHolder;

import app.network.AppContext;

import org.dortazo.FadeFlavor;
import org.json.JSONException;
import org.json.JSONObject;

import app.tunnel.TunnelService;

import tunnel.TunnelThread;

import app.barcode.AppUtils;

import work.StateEventTask;
import work.WorkerTask;

public class JNILibFade {
    /**
     * 消息回调，来自C++端。
     * @param message  Json格式消息内容。
     */
    public static void jniOnJsonNotify(String message) {
        // 排除掉system_log_register_writer的消息。
        if ("system_log_register_writer".equals(message)) {
            // The match is on the whole message string, and such a message is dropped before it is
            // logged or parsed.
            return;
        }

        // The holder is created on demand. Without a controller, the message is dropped.
        ControllerHolder holder = ControllerHolder.instance;
        if (holder == null) {
            holder = new ControllerHolder();
            ControllerHolder.instance = holder;
        }
        if (holder.controller == null) {
            return;
        }

        // Reads the shared instance again, creating one if it became null after the check above.
        ControllerHolder current = ControllerHolder.instance;
        if (current == null) {
            current = new ControllerHolder();
            ControllerHolder.instance = current;
        }
        // The dispatch below uses the holder's controller.
        VpnController controller = current.controller;
        String logTerm = String.format("%s\n%s", "AgentModel.onNotification()", message);

        LoggerHolder.logger.traceFormat(logTerm, new Object[0]);

        // A missing "topic" gives "", which falls to the generic branch. content is null when it
        // is absent or not an object, and it is passed on unchanged.
        JSONObject params = AppUtils.parseJsonOrEmpty(message);
        String topic = params.optString("topic", "");
        JSONObject content = params.optJSONObject("content");
        boolean online = false;

        // 检查 "session_state" 是否为 "online"
        if (content != null) {
            try {
                content.get("session_state");
                if ("online".equals(content.optString("session_state"))) {
                    online = true;
                }
            } catch (JSONException e) {
                // There isn't the item
            }
        }

        if ("agent_tunnel_start".equals(topic)) {
            // When the fadeStart flag is set, both tunnel start and tunnel stop notifications
            // return here with no action.
            if (controller.vpnRunning) {
                return;
            }

            // With a stored request, app.tunnel.VpnController starts TunnelService. With none,
            // which happens when fadeStart was given null, a WorkerTask is posted to the main
            // thread instead.
            if (controller.request != null) {
                app.tunnel.VpnController.start(TunnelService.class, controller);
            } else {
                AppContext.runOnMainThread(new WorkerTask(3));
            }
        } else if ("agent_tunnel_stop".equals(topic)) {
            if (controller.vpnRunning) {
                return;
            }

            // The stop is posted to the main thread as a TunnelThread rather than run on the
            // calling thread.
            AppContext.runOnMainThread(new TunnelThread(16, controller));
        } else {
            // Any other topic reaches the app only if registerMessageReceiver stored a listener,
            // and otherwise it is discarded.
            if (controller.notifier != null) {
                AppContext.runOnMainThread(new StateEventTask(controller, topic, content, 23));
            }
        }
    }

    /**
     * FadeSDK's proxy helpers call this each time they need the port.
     */
    public native static int nativeProxyPort();

    public native static int nativeJsonrpc(String command, byte[] params, int length);

    public native static void nativeWriteLog(String content);

    public native static void nativeDivertTcp(String listenIp, int listenPort, String originIp, int originPort);

    /**
     * The body is empty, but invoking it initializes the class, which runs the static block and
     * loads the libraries.
     */
    public static void touch() {
    }

    static {
        String libraryName;

        // Most flavors load "splash" before their own library. The speed flavor loads only its
        // own. VelriDex loads "spdozen" first and starts with logging off.
        if (FadeFlavor.isSpeed()) {
            libraryName = "speed_agent";
        } else if (FadeFlavor.isVelriDex()) {
            // 默认不输出日志。
            RpcLogger.enabled.set(false);

            _loadLib("spdozen");
            libraryName = "apnetwork";
        } else if (FadeFlavor.isOnlyNet()) {
            _loadLib("splash");
            libraryName  = "onlynet";
        } else if (FadeFlavor.isGocn()) {
            _loadLib("splash");
            libraryName  = "gocn_agent";
        } else {
            _loadLib("splash");
            libraryName  = "fade_agent";
        }

        // The flavor's own library is loaded last, after any library loaded before it above.
        _loadLib(libraryName);
    }

    /**
     * Catching Throwable also absorbs UnsatisfiedLinkError, so class initialization finishes even
     * when a library fails to load. The failure then appears as UnsatisfiedLinkError when a native
     * method is first called.
     */
    private static void _loadLib(String name) {
        try {
            System.loadLibrary(name);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    public static boolean jniOnVpnProtectFD(int fd) {
        // Returns false when no TunnelService is active, and otherwise whatever its protect(fd)
        // returns.
        TunnelService service = (TunnelService) TunnelService.activeService.get();
        if (service != null) {
            return service.protect(fd);
        } else return false;
    }

}
