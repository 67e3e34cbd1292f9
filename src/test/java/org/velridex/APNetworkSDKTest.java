/*
 * Exercises the APNetworkSDK facade end to end under Robolectric: starting and stopping the tunnel
 * service, VPN consent, status checks, JSON-RPC commands to the agent, log control, notifications,
 * the local proxy and network-change reports. Agent replies come from another thread and are
 * posted to the main looper, so the helpers poll with short sleeps and idle that looper until a
 * condition holds. reset clears the shared static state before each test so that no service,
 * context or agent carries over.
 */
package org.velridex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Message;

import app.network.AppContext;
import app.rpc.RpcTask;
import app.tunnel.TunnelService;
import com.sun.net.httpserver.HttpServer;
import core.ResultStatus;
import java.net.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import jsonrpc.JsonRpcException;
import jsonrpc.ControllerHolder;
import jsonrpc.RpcLogger;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class APNetworkSDKTest {
    /**
     * The Robolectric application, used as the Context wherever the SDK needs one.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Records the consent intent it is handed and returns false from onVpnNotify.
     */
    static class Req implements VelriDexVpnRequest {
        Intent asked;
        public void onVpnRequest(Intent i) { asked = i; }
        public boolean onVpnNotify(Notification.Builder b) { return false; }
    }

    @Before
    public void reset() {
        // These values are static and outlive a test, so each is cleared; a null prepare result
        // means no consent screen is needed.
        AppContext.contextRef.set(null);
        ControllerHolder.instance = null;
        TunnelService.state.set(0);
        ShadowVpnService.setPrepareResult(null);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), and idles the main looper each round so that
     * posted replies run; the final assert fails the test on timeout.
     */
    static void waitFor(Callable<Boolean> c) throws Exception {
        for (int i = 0; i < 500 && !c.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.call());
    }

    /**
     * A null params string is sent as null JSON; the result is whatever the callback got, such as
     * a JSONObject or a JsonRpcException.
     */
    static Object call(String method, String params) throws Exception {
        final Object[] r = new Object[1];
        APNetworkSDK.velridexControl(method, params == null ? null : new JSONObject(params), x -> r[0] = x);
        waitFor(() -> r[0] != null);
        return r[0];
    }

    /** The next reply of the agent, before it is handed to the main thread. */
    static RpcTask next() throws Exception {
        Message m = null;
        // Reads the head of the main looper's queue by reflection without idling, so the reply is
        // captured before it runs.
        for (int i = 0; i < 500 && (m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages")) == null; i++) {
            Thread.sleep(10);
        }
        RpcTask t = (RpcTask) m.getCallback();
        // Idling afterwards still delivers the captured reply to its callback.
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    /**
     * Robolectric records a started service but does not run it, so this waits for the SDK's start
     * request and then creates the TunnelService from that intent and runs onCreate and
     * onStartCommand.
     */
    ServiceController<TunnelService> up() throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent i = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(TunnelService.class, i).create().startCommand(0, 1);
    }

    @Test
    public void startRunsTheTunnelAfterTheAgentAsks() throws Exception {
        final ResultStatus[] st = new ResultStatus[1];
        // With a null Context, the callback gets code -1 and a detail at once.
        APNetworkSDK.velridexStart(null, new JSONObject(), s -> st[0] = s, new Req());
        assertEquals(-1, st[0].code);
        assertEquals("The Context is null", st[0].getDetail());
        // With a Context, the status callback is not called here, so any call would fail the test.
        APNetworkSDK.velridexStart(app, new JSONObject(), s -> fail(), new Req());
        up();
        assertEquals("connected", APNetworkSDK.velridexCheck());
    }

    @Test
    public void consentThenEstablish() throws Exception {
        Intent consent = new Intent("consent");
        // A non-null prepare result means the system needs consent, so the SDK hands the intent to
        // the request and starts no service.
        ShadowVpnService.setPrepareResult(consent);
        Req req = new Req();
        APNetworkSDK.velridexStart(app, new JSONObject(), null, req);
        waitFor(() -> req.asked != null);
        assertSame(consent, req.asked);
        assertNull(shadowOf(app).peekNextStartedService());
        // Continues after consent; the service then starts and the state reaches 3, which checks
        // report as connected.
        APNetworkSDK.velridexEstablishVpn();
        up();
        assertEquals(3, TunnelService.state.get());
    }

    @Test
    public void stopEndsTheService() throws Exception {
        APNetworkSDK.velridexStart(app, new JSONObject(), null, new Req());
        ServiceController<TunnelService> sc = up();
        // The check registers a network callback, which stop must unregister.
        APNetworkSDK.velridexCheck();
        APNetworkSDK.velridexStop();
        // Stop first sends "fade_stop" to the agent and then stops the service.
        assertEquals("fade_stop", next().request.method);
        assertEquals(TunnelService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().isEmpty());
        // Only after onDestroy does the check report stopped.
        sc.destroy();
        assertEquals("stopped", APNetworkSDK.velridexCheck());
    }

    @Test
    public void checkFollowsTheServiceState() {
        AppContext.contextRef.set(app);
        // States 0, 1 and 3 map to stopped, connecting and connected.
        assertEquals("stopped", APNetworkSDK.velridexCheck());
        TunnelService.state.set(1);
        assertEquals("connecting", APNetworkSDK.velridexCheck());
        TunnelService.state.set(3);
        assertEquals("connected", APNetworkSDK.velridexCheck());
        assertEquals("connected", APNetworkSDK.velridexCheck());
        // Repeated checks leave exactly one network callback registered.
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
    }

    @Test
    public void commandsReachTheAgent() throws Exception {
        // fade_execute answers with its params.
        assertEquals("{\"a\":1}", call("fade_execute", "{\"a\":1}").toString());
        // The agent gives its own text, so message lacks the "[JSONRPC]" prefix carried by the
        // default texts.
        JsonRpcException e = (JsonRpcException) call("fade_nothing", null);
        assertEquals(-32601, e.code);
        assertEquals("Method not found", e.message);
        // The port and limit given to spoxStart come back from spoxStat.
        APNetworkSDK.spoxStart(5, 7);
        final Object[] r = new Object[3];
        APNetworkSDK.spoxStat(x -> r[0] = x);
        waitFor(() -> r[0] != null);
        assertEquals("{\"port\":5,\"limit\":7}", r[0].toString());
        APNetworkSDK.gatewayReset(new JSONObject("{\"b\":2}"), x -> r[1] = x);
        // velridexControlEx sends success to a no-argument callback and errors to a separate one.
        APNetworkSDK.velridexControlEx("fade_execute", null, () -> r[2] = "done", x -> fail());
        waitFor(() -> r[2] != null);
        assertEquals("{\"b\":2}", r[1].toString());
        APNetworkSDK.velridexControlEx("fade_nothing", null, () -> fail(), x -> r[2] = x);
        waitFor(() -> r[2] instanceof JsonRpcException);
    }

    @Test
    public void logSwitchAndExport() throws Exception {
        // Switching output off clears the local flag and sends output_on 0 to the agent.
        APNetworkSDK.logOutputOn(false);
        assertFalse(RpcLogger.enabled.get());
        assertEquals(0, next().request.params.getInt("output_on"));
        APNetworkSDK.logOutputOn(true);
        assertTrue(RpcLogger.enabled.get());
        final Object[] r = new Object[1];
        APNetworkSDK.logExport(x -> r[0] = x);
        waitFor(() -> r[0] != null);
        assertEquals("{}", r[0].toString());
    }

    @Test
    public void notificationsReachTheReceiverOnTheMainThread() throws Exception {
        final List<String> got = new ArrayList<>();
        // Records whether each notification arrives on the main thread.
        APNetworkSDK.registerMessageReceiver(x -> got.add((Looper.myLooper() == Looper.getMainLooper()) + " " + x));
        // With opt_netun_disable set, the agent still reports an online session but no service is
        // started, so stop later has no service to stop.
        APNetworkSDK.velridexStart(app, new JSONObject("{\"opt_netun_disable\":1}"), null, new Req());
        waitFor(() -> got.size() == 1);
        assertEquals("true {\"topic\":\"agent_session_state\",\"content\":{\"session_state\":\"online\"}}", got.get(0));
        APNetworkSDK.velridexStop();
        assertNull(shadowOf(app).getNextStoppedService());
        // After null is registered, later activity delivers nothing, and the count stays at 1.
        APNetworkSDK.registerMessageReceiver(null);
        APNetworkSDK.velridexStart(app, new JSONObject(), null, null);
        up();
        call("fade_execute", null);
        assertEquals(1, got.size());
    }

    @Test
    public void proxyTunnelsToLocalServers() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        ServerSocket echo = new ServerSocket(0, 5, lo);
        // Echoes one byte back over one connection.
        new Thread(() -> {
            try (Socket s = echo.accept()) { s.getOutputStream().write(s.getInputStream().read()); } catch (Exception e) { }
        }).start();
        // Both proxy calls reach loopback servers through the SDK's local proxy, and the data goes
        // both ways.
        Socket s = APNetworkSDK.proxyConnect(lo.getHostAddress(), echo.getLocalPort());
        s.getOutputStream().write(42);
        assertEquals(42, s.getInputStream().read());
        HttpServer web = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        web.createContext("/", x -> { x.sendResponseHeaders(200, 2); x.getResponseBody().write("ok".getBytes()); x.close(); });
        web.start();
        HttpURLConnection c = APNetworkSDK.proxyOpenUrl("http://" + lo.getHostAddress() + ":" + web.getAddress().getPort() + "/");
        assertEquals("ok", new String(c.getInputStream().readAllBytes()));
        web.stop(0);
        echo.close();
        // Counts the process's open descriptors so the test can see that the failed connect leaves
        // none behind; this reads the Linux /proc tree.
        int open = new java.io.File("/proc/self/fd").list().length;
        try {
            APNetworkSDK.proxyConnect(lo.getHostAddress(), echo.getLocalPort());
            fail();
        } catch (Exception e) {
            // With the target closed, the proxy's HTTP 502 status line appears in the exception
            // message.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Fail to create Socket: HTTP/1.1 502"));
        }
        waitFor(() -> new java.io.File("/proc/self/fd").list().length <= open);
    }

    @Test
    public void networkChangesGoToTheAgentWhileTheTunnelIsUp() throws Exception {
        AppContext.contextRef.set(app);
        TunnelService.state.set(3);
        APNetworkSDK.velridexCheck();
        call("fade_execute", null);
        ConnectivityManager.NetworkCallback cb = shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // A change to Wi-Fi with internet is reported as a fade_execute connectivity command that
        // lists the new and old networks.
        cb.onCapabilitiesChanged(null, caps);
        RpcTask t = next();
        assertEquals("fade_execute", t.request.method);
        assertEquals("{\"cmd\":\"connectivity\",\"args\":{\"networks_new\":[\"wifi\"],\"networks_old\":[]}}", t.result.toString());
        cb.onCapabilitiesChanged(null, caps);
        TunnelService.state.set(0);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        cb.onCapabilitiesChanged(null, caps);
        // If either earlier change had been sent, next() would return it instead of this reset:
        // the same capabilities sent twice, and a change while the state is 0, both reach no
        // agent.
        APNetworkSDK.velridexControl("fade_gateway_reset", null, null);
        assertEquals("fade_gateway_reset", next().request.method);
    }
}
