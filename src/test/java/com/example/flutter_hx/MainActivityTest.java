/*
 * Tests MainActivity's lifecycle and static helpers: default route lists filled at launch, tunnel
 * config assembly, the consent flow, activity results, APK install and the installed-app list.
 * RouteConfig's lists are static and shared across tests. Each test that depends on them sets them
 * first, and launch only fills the ones that are null. Asynchronous steps are awaited by polling
 * the main looper with short sleeps.
 */
package com.example.flutter_hx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.adapters.TaggedHolder;
import app.barcode.RouteConfig;
import app.network.AppContext;
import app.rpc.VpnController;
import app.tunnel.TunnelService;
import core.ResultStatus;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import receivers.BufferReader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchFillsOnlyNullDefaultsAndRegistersReceiver() {
        // routes is preset and must remain the same object after launch; the other four lists are
        // cleared so that launch fills them.
        JSONArray routes = new JSONArray().put("10.0.0.0/255.0.0.0");
        RouteConfig.routes = routes;
        RouteConfig.proxyHosts = RouteConfig.bypassHosts = RouteConfig.bypassHostsFree = RouteConfig.blockHosts = null;
        MainActivity a = launch();
        assertSame(a, MainActivity.instance);
        assertSame(routes, RouteConfig.routes);
        // The filled defaults are 18 proxy hosts, a bypass list whose third entry is
        // "*.yximgs.com", an empty free-bypass list and one block host.
        assertEquals(18, RouteConfig.proxyHosts.length());
        assertEquals("*.yximgs.com", RouteConfig.bypassHosts.optString(2));
        assertEquals(0, RouteConfig.bypassHostsFree.length());
        assertEquals("[\"*.dongwang.com\"]", RouteConfig.blockHosts.toString());
        // Launch registers a BufferReader as the VPN controller's notifier.
        assertTrue(VpnController.getInstance().notifier instanceof BufferReader);
    }

    @Test
    public void buildTunnelConfig() throws Exception {
        RouteConfig.routes = new JSONArray("[\"r\"]");
        RouteConfig.proxyHosts = new JSONArray("[\"p\"]");
        RouteConfig.bypassHosts = new JSONArray("[\"a\"]");
        RouteConfig.bypassHostsFree = new JSONArray("[\"b\"]");
        RouteConfig.blockHosts = new JSONArray("[\"k\"]");
        JSONObject server = new JSONObject("{\"host\":\"h\"}");
        // With the first flag true, the routes become all addresses and the bypass list is the
        // stored list plus the parsed extra list: ["a","c"]. The user id fills both uid and
        // username, log_output_on is 1, and port 0 gives no spox.
        JSONObject c = MainActivity.buildTunnelConfig(null, true, false, "[\"c\"]", "", 7, 0, 0, 1, server);
        assertEquals("{\"uid\":7,\"username\":7}", c.getJSONObject("user").toString());
        assertEquals(0, c.getJSONObject("flow").getInt("left_bytes"));
        assertEquals(1, c.getInt("log_output_on"));
        assertEquals("h", c.getJSONObject("tunnel_server").getString("host"));
        JSONObject rule = c.getJSONObject("rule");
        // org.json escapes "/" as "\/" in its output.
        assertEquals("[\"0.0.0.0\\/0.0.0.0\"]", rule.getJSONArray("routes").toString());
        assertEquals("[\"a\",\"c\"]", rule.getJSONArray("bypass_hosts").toString());
        assertFalse(rule.has("spox"));
        // With the flags reversed, the stored routes are kept, and a non-empty fifth argument
        // replaces the bypass list with exactly ["x"].
        rule = MainActivity.buildTunnelConfig(null, false, true, "", "[\"x\"]", 7, 0, 0, 0, null).getJSONObject("rule");
        assertEquals("[\"r\"]", rule.getJSONArray("routes").toString());
        assertEquals("[\"x\"]", rule.getJSONArray("bypass_hosts").toString());
        // With an empty fifth argument, the bypass list becomes stored, free-bypass and extra:
        // ["a","b","c"]; port 8080 and limit 5 appear as the spox object.
        rule = MainActivity.buildTunnelConfig(null, false, true, "[\"c\"]", "", 7, 8080, 5, 0, null).getJSONObject("rule");
        assertEquals("[\"a\",\"b\",\"c\"]", rule.getJSONArray("bypass_hosts").toString());
        assertEquals("{\"port\":8080,\"limit\":5}", rule.getJSONObject("spox").toString());
        // An extra list that is not valid JSON does not throw; the rule is set to an empty string.
        assertEquals("", MainActivity.buildTunnelConfig(null, true, false, "[oops", "", 7, 0, 0, 0, null).get("rule"));
    }

    @Test
    public void sendLogChunksAsksConsentAndFailureToasts() throws Exception {
        MainActivity a = launch();
        Intent consent = new Intent("consent");
        // A non-null prepare result means consent is needed, so sendLogChunks must start this
        // exact intent for a result.
        ShadowVpnService.setPrepareResult(consent);
        MainActivity.sendLogChunks(a, new JSONObject("{\"log_output_on\":0}"));
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult r = null;
        // Polls for up to 300 rounds of 10 ms until both the consent request and a MainActivity
        // log entry have appeared.
        for (int i = 0; i < 300 && (r == null || ShadowLog.getLogsForTag("MainActivity").isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (r == null) r = sa.getNextStartedActivityForResult();
        }
        assertEquals(27504, r.requestCode);
        assertSame(consent, r.intent);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.contains("online"));
        // A failed result (-1, "no agent") delivered through TaggedHolder shows a toast that ends
        // with the status message.
        new TaggedHolder(25, a).onResult(new ResultStatus(-1, "no agent"));
        assertEquals("\u542f\u52a8\u5931\u8d25: no agent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentResult() {
        MainActivity a = launch();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef.set(app);
        // A foreign request code is ignored: no dialog appears.
        a.onActivityResult(1, 0, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // RESULT_OK (-1) under the consent code starts TunnelService; a cancel (0) shows an error
        // dialog instead.
        a.onActivityResult(27504, -1, null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TunnelService.class.getName(), started.getComponent().getClassName());
        a.onActivityResult(27504, 0, null);
        assertEquals("\u542f\u52a8\u96a7\u9053\u5931\u8d25: \u83b7\u53d6\u6388\u6743\u5931\u8d25",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void installApk() throws Exception {
        MainActivity a = launch();
        File dir = a.getFilesDir();
        new File(dir, "empty.apk").createNewFile();
        // Writes one byte so that app.apk counts as non-empty, while empty.apk has zero length.
        FileOutputStream out = new FileOutputStream(new File(dir, "app.apk"));
        out.write(1);
        out.close();
        // Success returns null and starts an install intent whose content URI maps the file under
        // the provider's files path; failures return a message instead.
        assertNull(MainActivity.installApk(dir.getPath(), "app.apk"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", i.getAction());
        assertEquals("content://com.phoenix.utfq.fileProvider/files/app.apk", i.getDataString());
        assertEquals("APK file is empty: empty.apk", MainActivity.installApk(dir.getPath(), "empty.apk"));
        // A missing file is reported with its absolute path.
        assertEquals("APK file not found: " + new File(dir, "no.apk").getAbsolutePath(), MainActivity.installApk(dir.getPath(), "no.apk"));
    }

    @Test
    public void installedAppsSkipSystemApps() {
        MainActivity a = launch();
        // Installs one user package and one system-flagged package; only the user package may
        // appear in the list.
        shadowOf(a.getPackageManager()).installPackage(pkg("com.user", 0));
        shadowOf(a.getPackageManager()).installPackage(pkg("com.sys", ApplicationInfo.FLAG_SYSTEM));
        HashMap found = null;
        for (Object o : a.getInstalledApps()) {
            HashMap m = (HashMap) o;
            assertNotEquals("com.sys", m.get("packageName"));
            if ("com.user".equals(m.get("packageName"))) found = m;
        }
        // Each entry is a map of label, version name and version code.
        assertEquals("L com.user", found.get("appName"));
        assertEquals("1.2", found.get("versionName"));
        assertEquals(12, found.get("versionCode"));
    }

    /**
     * Builds a PackageInfo whose nonLocalizedLabel is what the activity returns as appName.
     */
    private static PackageInfo pkg(String name, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.versionName = "1.2";
        p.versionCode = 12;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.flags = flags;
        p.applicationInfo.nonLocalizedLabel = "L " + name;
        return p;
    }
}
