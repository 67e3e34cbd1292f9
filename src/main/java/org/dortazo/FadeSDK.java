/*
 * Provides static entry points that start and stop a VPN-backed tunnel, report its state, forward
 * JSON commands to the native agent through RpcTask, and open connections through the local proxy
 * on the IPv6 loopback. State is shared through the app.rpc.VpnController singleton. fadeStart
 * stores the VPN request and a flag that fadeStop and JNILibFade's notification handler both read.
 * fadeCheck and fadeStop register and unregister the network listener kept in its dispatcher.
 * fadeStart also stores the application Context in AppContext, which fadeCheck and fadeStop read
 * when they register or remove that listener.
 */
package org.dortazo;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import adapter.ResponseAdapter;

import app.rpc.RpcTask;
import app.rpc.VpnController;

import callback.ErrorCallback;
import callback.ResultCallback;

import app.observer.NetworkObserver;

import jsonrpc.ResponseListener;
import core.ResultStatus;
import jsonrpc.RpcLogger;
import core.StartCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import logging.LoggerHolder;

import app.network.AppContext;
import app.network.ConnectivityReceiver;

import org.dortazo.jni.JNILibFade;
import org.json.JSONObject;

import app.tunnel.TunnelService;

import task.StartTask;

/**
 * Fade SDK，类似Client封装。
 */
public class FadeSDK {
    public static final int VPN_REQUEST_CODE = 27504;

    /**
     * Sends the params under the "fade_execute" method through fadeControl, so the callback
     * receives the reply exactly as it would for any other fadeControl method.
     */
    public static void executeJson(JSONObject params, ResultCallback callback) {
        fadeControl("fade_execute", params, callback);
    }

    private FadeSDK() {
    }

    /**
     * 检查网络断线重连VPN这功能是否已经启动。
     *
     * @return 检查结果，返回"connected", "connecting", "stopped"其中之一。
     */
    public static String fadeCheck() {
        VpnController controller = VpnController.getInstance();
        String result;

        // TunnelService.state holds an int: 3 maps to "connected", 1 to "connecting", and every
        // other value, such as 0 or 2, to "stopped".
        switch (TunnelService.state.get()) {
            case 3: {
                // 运行中时确保已注册网络状态监听。
                Context context = AppContext.getContext();
                ConnectivityReceiver receiver = controller.dispatcher;
                AtomicBoolean registered = receiver.registered;
                // The registered flag makes repeated calls in the running state register only
                // once, and fadeStop clears it so that the next call registers again.
                if (!registered.get()) {
                    if (context == null) {
                        // With no stored Context the listener can't be registered, so the flag
                        // stays false and a later call tries again, while this call still returns
                        // "connected".
                        receiver.logger.error("Start failed: null context", null);
                    } else {
                        // The manager is fetched once and kept on the receiver, and fadeStop uses
                        // that same reference to unregister the callback.
                        if (receiver.connectivityManager == null) {
                            receiver.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        }
                        // From API 24 a default-network callback is used, and the observer is kept
                        // on the receiver so fadeStop can remove that exact object. Older releases
                        // fall back to the CONNECTIVITY_ACTION broadcast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            NetworkObserver observer = new NetworkObserver(2, receiver);
                            receiver.observer = observer;
                            receiver.connectivityManager.registerDefaultNetworkCallback(observer);
                        } else {
                            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        }
                        // Pushes the transports present now into the receiver at registration
                        // time. The flag is set only after this, so an exception above leaves it
                        // false.
                        receiver.updateNetworks(receiver.currentTransports());
                        registered.set(true);
                    }
                }
                result = "connected";
                break;
            }

            case 1:
                result = "connecting";
                break;

            default:
                result = "stopped";
                break;
        }

        return result;
    }


    /**
     * 发送命令。
     *
     * @param method   具体的服务器接口名称。
     * @param params   具体的调用参数，按照指定的命令接口填充内容。
     * @param callback 服务器返回结果用此方式处理。
     */
    public static void fadeControl(String method, JSONObject params, ResultCallback callback) {
        // Forwards unchanged to RpcTask.send. fadeStop, logExport and spoxStart can pass a null
        // callback on this path.
        RpcTask.send(method, params, callback);
    }

    public static void fadeControlEx(String method, JSONObject params, Runnable doneListener, ErrorCallback errorCallback) {
        // Goes through RpcTask.submit, which takes separate completion and error callbacks.
        // logOutputOn calls it with both set to null.
        RpcTask.submit(method, params, doneListener, errorCallback);
    }

    /**
     * 启动VPN服务。
     */
    public static void fadeEstablishVpn() {
        // The fully qualified app.tunnel.VpnController is a different class from the imported
        // app.rpc.VpnController. Its startService receives TunnelService and the rpc controller
        // singleton.
        app.tunnel.VpnController.startService(TunnelService.class, VpnController.getInstance());
    }

    /**
     * 启动以VPN方式进行数据链路联通的服务。
     *
     * <p>启动任务在新线程中执行。</p>
     *
     * @param context      Context对象，保存其Application Context。
     * @param params       所有的配置参数，放到一个JSONObject中。
     * @param doneListener 启动结果的处理函数。
     * @param request      当前VPN请求的界面对象，用于控制VPN需要由界面展示的时候。
     */
    public static void fadeStart(Context context,
                                 JSONObject params,
                                 StartCallback doneListener,
                                 FadeVpnRequest request) {

        AtomicReference contextRef = AppContext.contextRef;
        // Only the first non-null Context is stored, as its application Context, and later calls
        // with another Context keep the first one.
        if (context != null && contextRef.get() == null) {
            contextRef.set(context.getApplicationContext());
        }

        VpnController controller = VpnController.getInstance();

        // Checks the stored value rather than the argument, so a null context still proceeds if an
        // earlier call stored one.
        if (AppContext.getContext() == null) {
            RpcLogger logger = LoggerHolder.logger;
            // Logs only when logging is enabled and the level threshold is Log.ERROR or lower. The
            // failure also goes to doneListener, if given, as status -1, and nothing is started.
            if (RpcLogger.enabled.get()) {
                String logTerm = logger.buildMessage("error", "The Context is null", new Object[0], null);
                if (RpcLogger.level.get() <= Log.ERROR) {
                    Log.e(logger.tag, logTerm);
                }
            }
            if (doneListener != null) {
                doneListener.onResult(new ResultStatus(-1, "The Context is null"));
            }
        } else {
            // In the VelriDex flavor, logging is on only when "log_output_on" is exactly 1, and a
            // missing key means off. Other flavors keep the current flag when the key is missing
            // and treat any non-zero value as on.
            if (FadeFlavor.isVelriDex()) {
                int status = params.optInt("log_output_on", 0);

                RpcLogger.enabled.set(1 == status);
            } else {
                if (params.has("log_output_on")) { // 用户选择了这个选项。
                    int status = params.optInt("log_output_on", 1);

                    RpcLogger.enabled.set(0 != status);
                }
            }

            // The flag is true only when "opt_netun_disable" is exactly 1, and a missing key gives
            // false. While it is true, fadeStop leaves TunnelService alone and JNILibFade ignores
            // tunnel start and stop notifications.
            controller.vpnRunning = (1 == params.optInt("opt_netun_disable", 0));
            // With a null request, a tunnel start notification posts a WorkerTask instead of
            // starting TunnelService.
            controller.request = request;

            // Each call runs a new StartTask on a fresh thread, so fadeStart returns at once and
            // the outcome reaches doneListener later.
            new Thread(new StartTask(params, doneListener)).start();
        }
    }

    /**
     * 断开代理服务。
     *
     * <p>注销网络状态监听，关闭VPN隧道连接。</p>
     */
    public static void fadeStop() {
        VpnController controller = VpnController.getInstance();
        Context context = AppContext.getContext();

        ConnectivityReceiver receiver = controller.dispatcher;

        // Unregistration follows the same API-level split as fadeCheck, so it undoes whichever
        // kind of listener was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (null != receiver.connectivityManager) {
                if (null != receiver.observer) {
                    receiver.connectivityManager.unregisterNetworkCallback(receiver.observer);
                }
            }
            receiver.observer = null;
        } else {
            if (context != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that isn't
                // registered, for example when fadeStop runs before any fadeCheck in the running
                // state, and the catch absorbs that.
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                }
            }
        }
        // Clearing the flag lets the next fadeCheck in the running state register the listener
        // again.
        receiver.registered.set(false);

        // Stopping TunnelService is skipped when the start parameters had "opt_netun_disable" set
        // to 1.
        if (!controller.vpnRunning) {
            app.tunnel.VpnController.stop(TunnelService.class, controller);
        }

        // The native side is always told "fade_stop", with no params and no reply handler. The
        // flag is reset afterwards, so a later fadeStart sets it afresh.
        RpcTask.send("fade_stop", null, null);
        controller.vpnRunning = false;
    }

    /**
     * 重置优化网络。
     */
    public static void gatewayReset(JSONObject params, ResultCallback callback) {
        // Sends "fade_gateway_reset" with the caller's params and callback through fadeControl.
        fadeControl("fade_gateway_reset", params, callback);
    }

    /**
     * 请求导出日志。
     */
    public static void logExport(final ResponseListener resultCallback) {
        RpcTask.ensureStarted();

        ResponseAdapter callback = null;

        if (null != resultCallback) {
            // The listener is wrapped only when it is non-null, so a null listener sends the flush
            // with no callback at all.
            callback = new ResponseAdapter(12, resultCallback);
        }
        RpcTask.send("sys_log_flush", new JSONObject(), callback);
    }

    /**
     * 设置日志打印状态。
     *
     * 默认是关闭日志，可以使用本函数进行打开或者关闭。
     */
    public static void logOutputOn(boolean logOn) {
        RpcTask.ensureStarted();
        // The local flag changes immediately, before the native side receives "output_on" as 1 or
        // 0 under the same "sys_log_flush" method that logExport uses.
        RpcLogger.enabled.set(logOn);

        JSONObject params = new JSONObject();
        try {
            params.put("output_on", logOn ? 1 : 0);
        } catch (Exception e) {
        }
        RpcTask.submit("sys_log_flush", params, null, null);
    }

    /// BEGIN: Proxy

    /**
     * 利用Http代理获取Url数据。
     *
     * @param url 请求的Url链接地址。
     * @return HttpURLConnection对象。
     * @throws IOException 当访问链接失败时产生异常。
     */
    public static HttpURLConnection proxyOpenUrl(String url) throws IOException {
        // Routes the request through the HTTP proxy at the IPv6 loopback ::1 on the port that
        // native code reports.
        InetSocketAddress sa = new InetSocketAddress("::1", proxyPort());
        Proxy proxy = new Proxy(Proxy.Type.HTTP, sa);

        return (HttpURLConnection) new URL(url).openConnection(proxy);
    }

    /**
     * 获取本地代理维护的Tcp端口。
     *
     * @return 代理维护的本地Tcp端口。
     */
    public static int proxyPort() {
        // The port is asked of native code on each call, and nothing is cached on the Java side.
        return JNILibFade.nativeProxyPort();
    }

    /**
     * 获取一个Proxy对象，用于创建HTTP代理。
     *
     * @return Proxy对象。
     */
    public static java.net.Proxy proxyHttp() {
        RpcTask.ensureStarted();
        // Uses the same loopback address and port as proxySocks, so one native port serves both
        // proxy types.
        InetSocketAddress addr = new InetSocketAddress("::1", JNILibFade.nativeProxyPort());
        return new java.net.Proxy(java.net.Proxy.Type.HTTP, addr);
    }

    /**
     * 获取一个Proxy对象，用于创建SOCKS代理。
     *
     * @return Proxy对象。
     */
    public static java.net.Proxy proxySocks() {
        RpcTask.ensureStarted();
        InetSocketAddress addr = new InetSocketAddress("::1", JNILibFade.nativeProxyPort());
        return new java.net.Proxy(java.net.Proxy.Type.SOCKS, addr);
    }

    /**
     * 利用HTTP代理的CONNECT请求建立一个TCP连接。
     *
     * @param host 目标机器的域名。
     * @param port 目标机器的TCP端口。
     * @return Socket对象。
     * @throws Exception 异常。
     */
    public static Socket proxyConnect(String host, int port) throws Exception {
        RpcTask.ensureStarted();
        // The socket is opened before the try, so a failure to connect throws without anything to
        // close.
        Socket socket = new Socket("::1", JNILibFade.nativeProxyPort());
        // A failed request closes the socket before the exception leaves.
        try {
            // For example, host "example.com" with port 443 gives "CONNECT
            // example.com:443\r\n\r\n". For host "2001:db8::1", "[" and the address are appended,
            // then host becomes "]" so the next append closes the bracket, giving "CONNECT
            // [2001:db8::1]:443".
            StringBuffer sbuf = new StringBuffer("CONNECT ");
            // IPv6地址需要用方括号括起来。
            if (host.indexOf(':')>=0){
                sbuf.append("[");
                sbuf.append(host);
                host = "]";

            }
            sbuf.append(host);
            sbuf.append(':');
            sbuf.append(port);
            sbuf.append("\r\n\r\n");

            String req = sbuf.toString();

            OutputStream out = socket.getOutputStream();
            // getBytes() with no argument encodes with the platform default charset.
            out.write(req.getBytes());

            byte[] buf = new byte[1024];
            InputStream in = socket.getInputStream();
            // A single read of up to 1024 bytes is made, and the status is judged only from what
            // arrived in it. A result of -1 at end of stream, or 0, is rejected below.
            int sz = in.read(buf, 0, buf.length);

            if (sz < 1) {
                throw new Exception("Invalid response from proxy");
            }

            String line = new String(buf, 0, sz, "UTF-8");
            // The index must be positive. "HTTP/1.1 200 Connection established" has " 200" at
            // index 8 and passes, while no match (-1) or a match at index 0 fails.
            if (line.indexOf(" 200") <= 0) {
                throw new Exception("Fail to create Socket: " + line);
            }

            // Discards only bytes already buffered after the first read, so the caller's reads
            // start after the proxy reply. Data that arrives later is not skipped.
            if (in.available() > 0) {
                in.skip(in.available());
            }

            // The socket is returned open, and the caller is responsible for closing it.
            return socket;
        } catch (Exception e) {
            socket.close();
            throw e;
        }
    }
/// END: Proxy

    /// STARTING: Routine

    /**
     * 注册C++到Java的消息接收。
     */
    public static void registerMessageReceiver(ResponseListener receiver) {
        VpnController controller = VpnController.getInstance();
        String logTerm = String.format("AgentModel.registerMessageReceiver() receiver=%s", receiver);

        LoggerHolder.logger.traceFormat(logTerm, new Object[0]);

        // Replaces any earlier receiver, and storing null stops JNILibFade from posting topic
        // events.
        controller.notifier = receiver;
    }

    /**
     * 发送加速相关命令。
     */
    public static void spoxStart(int maxConnections, int bufferSize) {
        JSONObject params = new JSONObject();

        try {
            // The "port" key carries maxConnections and "limit" carries bufferSize. spoxStop sends
            // both as 0 under the same method.
            params.put("port", maxConnections);
        } catch (Exception e) {
        }
        try {
            params.put("limit", bufferSize);
        } catch (Exception e) {
        }
        // No callback is given, so nothing handles the reply.
        FadeSDK.fadeControl("fade_spox_control", params, null);
    }

    /**
     * 停止加速服务。
     */
    public static void spoxStop() {
        JSONObject params = new JSONObject();
        try {
            params.put("port", 0);
        } catch (Exception e) {
        }
        try {
            params.put("limit", 0);
        } catch (Exception e) {
        }
        FadeSDK.fadeControl("fade_spox_control", params, null);
    }

    /**
     * 查询加速服务状态。
     */
    public static void spoxStat(ResultCallback callback) {
        // Sends an empty JSONObject rather than null.
        FadeSDK.fadeControl("fade_spox_stat", new JSONObject(), callback);
    }
}
