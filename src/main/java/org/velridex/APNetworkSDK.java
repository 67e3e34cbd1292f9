package org.velridex;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;

import jsonrpc.ResponseListener;
import core.StartCallback;

import callback.ErrorCallback;
import callback.ResultCallback;

import org.dortazo.FadeSDK;
import org.json.JSONObject;

/**
 * APNetwork SDK，类似Client封装。
 */
public class APNetworkSDK {

    /**
     * Same value as FadeSDK.VPN_REQUEST_CODE. Keep the two equal if either changes.
     */
    public static final int VPN_REQUEST_CODE = 27504;

    /**
     * Private, so the class is used only through its static methods.
     */
    private APNetworkSDK() {

    }

    /**
     * 检查网络断线重连VPN这功能是否已经启动。
     *
     * @return 检查结果，返回"connected", "connecting", "stopped"其中之一。
     */
    public static String velridexCheck() {
        return FadeSDK.fadeCheck();
    }

    /**
     * Unlike velridexControl, completion and errors come through separate callbacks, since this goes
     * through RpcTask.submit rather than send.
     */
    public static void velridexControlEx(String method, JSONObject params, Runnable doneListener, ErrorCallback errorCallback) {
        FadeSDK.fadeControlEx(method, params, doneListener, errorCallback);
    }

    /**
     * 发送命令。
     *
     * @param method   具体的服务器接口名称。
     * @param params   具体的调用参数，按照指定的命令接口填充内容。
     * @param callback 服务器返回结果用此方式处理。
     */
    public static void velridexControl(String method, JSONObject params, ResultCallback callback) {
        FadeSDK.fadeControl(method, params, callback);
    }

    /**
     * 设置日志打印状态。
     *
     * 默认是关闭日志，可以使用本函数进行打开或者关闭。
     */
    public static void logOutputOn(boolean logOn) {
        // Sets the Java-side log flag at once and passes the setting to the native side as well.
        FadeSDK.logOutputOn(logOn);
    }

    /// BEGIN: Proxy

    /**
     * 获取本地代理维护的Tcp端口。
     *
     * @return 代理维护的本地Tcp端口。
     */
    public static int proxyPort() {
        return FadeSDK.proxyPort();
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
        return FadeSDK.proxyConnect(host, port);
    }

    /**
     * 利用Http代理获取Url数据。
     *
     * @param url 请求的Url链接地址。
     * @return HttpURLConnection对象。
     * @throws IOException 当访问链接失败时产生异常。
     */
    public static HttpURLConnection proxyOpenUrl(String url) throws IOException {
        return FadeSDK.proxyOpenUrl(url);
    }
    /// END: Proxy

    /**
     * 启动VPN服务。
     */
    public static void velridexEstablishVpn() {
        FadeSDK.fadeEstablishVpn();
    }

    /**
     * 启动以VPN方式进行数据链路联通的服务。
     *
     * @param context  Context对象。
     * @param params   所有的配置参数，放到一个JSONObject中。
     * @param callback 启动结果的处理函数。
     * @param request  当前VPN请求的界面对象。
     */
    public static void velridexStart(Context context, JSONObject params, StartCallback callback, VelriDexVpnRequest request) {
        // The request is stored on the shared controller. Unless no Context is available, the
        // start runs on a new thread, so the callback is not reached on the calling thread.
        FadeSDK.fadeStart(context, params, callback, request);
    }

    /**
     * 断开代理服务，关闭VPN隧道连接。
     */
    public static void velridexStop() {
        // Stops the VPN service only when "opt_netun_disable" was not 1 at start.
        FadeSDK.fadeStop();
    }

    /**
     * 重置优化网络。
     */
    public static void gatewayReset(JSONObject params, ResultCallback callback) {
        FadeSDK.gatewayReset(params, callback);
    }

    /**
     * 请求导出日志。
     */
    public static void logExport(final ResponseListener resultCallback) {
        FadeSDK.logExport(resultCallback);
    }

    /**
     * 注册C++到Java的消息接收。
     */
    public static void registerMessageReceiver(ResponseListener receiver) {
        FadeSDK.registerMessageReceiver(receiver);
    }

    /**
     * 发送加速相关命令。
     */
    public static void spoxStart(int maxConnections, int bufferSize) {
        // maxConnections is sent as the "port" field and bufferSize as "limit". spoxStop sends 0
        // for both.
        FadeSDK.spoxStart(maxConnections, bufferSize);
    }

    /**
     * 停止加速服务。
     */
    public static void spoxStop() {
        FadeSDK.spoxStop();
    }

    /**
     * 查询加速服务状态。
     */
    public static void spoxStat(ResultCallback callback) {
        FadeSDK.spoxStat(callback);
    }

}
