/*
 * Runs the full start path once and prints each step rather than asserting. It builds a tunnel
 * config and hands it to sendLogChunks, then polls the main looper for the VPN consent request and
 * grants it. It then runs the service intent that this starts through TunnelService and finally
 * stops everything through APNetworkSDK. The consent must be granted before the application holds
 * a started service intent, so the order of steps matters.
 */
package com.example.flutter_hx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.tunnel.TunnelService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.velridex.APNetworkSDK;

/**
 * The start command (README): launches MainActivity in Robolectric and drives it the way the absent
 * Flutter UI would: builds a sample tunnel config, starts the VPN through the activity, grants the
 * consent and prints what comes back. Not a test: surefire runs it only when named with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity resumed; default routes: " + app.barcode.RouteConfig.routes.length());
        JSONObject server = new JSONObject("{\"host\":\"localhost\",\"port\":8443}");
        // Uses the sample server and one extra bypass host, user id 1001, 1080 and 10 in the port
        // and limit positions, and log output on.
        JSONObject config = MainActivity.buildTunnelConfig(activity, false, false, "[\"extra.example\"]", "", 1001, 1080, 10, 1, server);
        System.out.println("tunnel config: " + config);
        MainActivity.sendLogChunks(activity, config);
        ShadowActivity.IntentForResult consent = null;
        // The consent request appears only after background work posts to the main thread, so the
        // loop sleeps and idles up to 500 times, about 5 s, until it shows up.
        for (int i = 0; i < 500 && consent == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            consent = shadowOf(activity).getNextStartedActivityForResult();
        }
        System.out.println("VPN consent asked with request code " + consent.requestCode);
        // Grants consent under the same request code that the activity asked with, which makes the
        // activity start the tunnel service.
        activity.onActivityResult(27504, Activity.RESULT_OK, null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println("service started: " + start.getComponent().getClassName() + " " + start.getAction());
        // Creates the service from the captured intent and delivers one start command with flags 0
        // and start id 1.
        Robolectric.buildService(TunnelService.class, start).create().startCommand(0, 1);
        System.out.println("velridexCheck: " + APNetworkSDK.velridexCheck());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            System.out.println("activity log: " + item.msg);
        }
        APNetworkSDK.velridexStop();
        System.out.println("after velridexStop, stopped service: " + shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
