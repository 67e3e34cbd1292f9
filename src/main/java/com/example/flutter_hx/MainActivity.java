package com.example.flutter_hx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import app.adapters.TaggedHolder;

import app.barcode.AppUtils;
import app.barcode.RouteConfig;

import base.BaseActivity;

import callbacks.ActivityCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.menu.LogDispatchTask;

import app.network.AppContext;

import org.velridex.APNetworkSDK;
import org.json.JSONArray;
import org.json.JSONObject;

import receivers.BufferReader;

import tasks.IndexedRunnable;

import vpn.VpnStateListener;

/**
 * The static instance lets installApk and sendLogChunks reach the activity; they need onCreate to
 * have run first.
 */
public class MainActivity extends BaseActivity {
    public static MainActivity instance;
    public VpnStateListener vpnListener = null;
    public final HashMap pendingResults = new HashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        try {
            // Defaults only fill lists that are still null, so values set elsewhere survive
            // activity recreation. The first exception abandons the remaining defaults and leaves
            // those lists null.
            if (RouteConfig.routes == null) {
                RouteConfig.routes = new JSONArray();
                // Each route is an IPv4 network address followed by its dotted netmask.
                RouteConfig.routes.put("91.105.192.0/255.255.254.0");
                RouteConfig.routes.put("91.108.4.0/255.255.252.0");
                RouteConfig.routes.put("91.108.8.0/255.255.252.0");
                RouteConfig.routes.put("91.108.16.0/255.255.252.0");
                RouteConfig.routes.put("91.108.20.0/255.255.252.0");
                RouteConfig.routes.put("91.108.56.0/255.255.252.0");
                RouteConfig.routes.put("95.161.64.0/255.255.240.0");
                RouteConfig.routes.put("149.154.160.0/255.255.252.0");
                RouteConfig.routes.put("149.154.164.0/255.255.252.0");
                RouteConfig.routes.put("149.154.168.0/255.255.252.0");
                RouteConfig.routes.put("149.154.172.0/255.255.252.0");
                RouteConfig.routes.put("185.76.151.0/255.255.255.0");
            }
            if (RouteConfig.proxyHosts == null) {
                RouteConfig.proxyHosts = new JSONArray("[\"*.google.com\",\"google.com\",\"mozilla.cloudflare-dns.com\",\"gateway.icloud.com\",\"*.telegram.org\",\"*.telegram.com\",\n                        \"telegram.org\",\"*.cloudflare-dns.com\",\"*.whispersystems.org\",\"*.fb.com\",\"*.twimg.com\",\"*.twitter.com\",\"twitter.com\",\"*.facebook.com\",\n                        \"*.instagram.com\",\"github.com\",\"*.stel.com\",\"\"]");
            }
            if (RouteConfig.bypassHosts == null) {
                RouteConfig.bypassHosts = new JSONArray();
                RouteConfig.bypassHosts.put("*.gifshow.com");
                RouteConfig.bypassHosts.put("*.kuaishouzt.com");
                RouteConfig.bypassHosts.put("*.yximgs.com");
            }
            if (RouteConfig.bypassHostsFree == null) {
                // Left empty, so buildTunnelConfig skips the needBypass branch until something
                // fills this list.
                RouteConfig.bypassHostsFree = new JSONArray();
            }
            if (RouteConfig.blockHosts == null) {
                RouteConfig.blockHosts = new JSONArray();
                RouteConfig.blockHosts.put("*.dongwang.com");
            }
        } catch (Exception e) {
        }
        APNetworkSDK.registerMessageReceiver(new BufferReader(24, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the VPN consent request is handled here; every other request goes to the base class.
        if (requestCode != APNetworkSDK.VPN_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Consent granted: the UI is updated before the VPN is established.
        if (resultCode == RESULT_OK) {
            runOnUiThread(new IndexedRunnable(0));
            APNetworkSDK.velridexEstablishVpn();
        } else {
            AppContext.showAlert(this, "提示", "启动隧道失败: 获取授权失败");
            runOnUiThread(new IndexedRunnable(1));
        }
    }

    /**
     * Builds the tunnel configuration with user, flow, log_output_on, tunnel_server and rule. All
     * three string arguments must be non-null JSON text or empty. Any failure, including a null
     * string or a missing RouteConfig list, discards the whole rule rather than sending part of
     * it.
     */
    public static JSONObject buildTunnelConfig(MainActivity activity, boolean fullProxy, boolean needBypass, String extraBypassHosts, String bypassHosts, int uid, int customport, int limit, int logOutputOn, JSONObject tunnelServerOverride) {
        JSONArray routes;
        JSONObject tunnelConfig = new JSONObject();
        JSONObject user = new JSONObject();
        try {
            user.put("uid", uid);
        } catch (Exception e) {
        }
        try {
            // The numeric uid is also used as the username.
            user.put("username", uid);
        } catch (Exception e) {
        }
        AppUtils.putJsonValue(tunnelConfig, "user", user);
        JSONObject flow = new JSONObject();
        try {
            flow.put("left_seconds", 0);
        } catch (Exception e) {
        }
        try {
            flow.put("left_bytes", 0);
        } catch (Exception e) {
        }
        AppUtils.putJsonValue(tunnelConfig, "flow", flow);
        try {
            tunnelConfig.put("log_output_on", logOutputOn);
        } catch (Exception e) {
        }
        AppUtils.putJsonValue(tunnelConfig, "tunnel_server", tunnelServerOverride);
        JSONObject rule = null;
        try {
            rule = new JSONObject();
            if (fullProxy) {
                rule.put("proxy_hosts", new JSONArray("[\"*.*\"]"));
                rule.put("intranet", new JSONArray("[]"));
                rule.put("overlap", "replace");
                routes = new JSONArray("[\"0.0.0.0/0.0.0.0\"]");
            } else {
                rule.put("proxy_hosts", RouteConfig.proxyHosts);
                routes = RouteConfig.routes;
            }
            rule.put("routes", routes);
            String extraJoined = "";
            if (extraBypassHosts.length() > 0) {
                // extraBypassHosts must be a JSON array; join quotes its strings, so ["c"] becomes
                // ,"c" and can be spliced into another array text.
                JSONArray extraHosts = new JSONArray(extraBypassHosts);
                extraJoined = "," + extraHosts.join(",");
            }
            // An explicit bypass list wins; otherwise the built-in lists are combined with the extra hosts.
            if (bypassHosts.length() > 0) {
                rule.put("bypass_hosts", new JSONArray(bypassHosts));
            } else if (needBypass && RouteConfig.bypassHostsFree.length() > 0) {
                try {
                    // For example, bypassHosts ["a"], free list ["b"] and extra ["c"] give
                    // ["a","b","c"].
                    String json = "[" + RouteConfig.bypassHosts.join(",") + "," + RouteConfig.bypassHostsFree.join(",") + extraJoined + "]";
                    rule.put("bypass_hosts", new JSONArray(json));
                } catch (Exception e) {
                    // If the combined text fails to parse, the list is retried without the free
                    // hosts.
                    String json = "[" + RouteConfig.bypassHosts.join(",") + extraJoined + "]";
                    rule.put("bypass_hosts", new JSONArray(json));
                }
            } else {
                RouteConfig.bypassHosts.length();
                String json = "[" + RouteConfig.bypassHosts.join(",") + extraJoined + "]";
                rule.put("bypass_hosts", new JSONArray(json));
            }
            rule.put("block_hosts", RouteConfig.blockHosts);
            // The spox block is added only when both port and limit are positive.
            if (customport > 0 && limit > 0) {
                JSONObject spox = new JSONObject();
                spox.put("port", customport);
                spox.put("limit", limit);
                rule.put("spox", spox);
            }
            rule.toString();
            rule.get("bypass_hosts").toString();
        } catch (Exception e) {
            rule = null;
        }
        AppUtils.putJsonValue(tunnelConfig, "rule", rule);
        return tunnelConfig;
    }

    public static void sendLogChunks(MainActivity activity, JSONObject config) {
        String json = config.toString();
        // Integer division: a 9000-character string gives 2 full chunks of 4000 plus a final chunk
        // of 1000.
        double numLargeChunks = Math.floor(json.length() / 4000);
        double numTotalChunks = numLargeChunks + 1.0d;
        for (int i = 0; i < numTotalChunks; i++) {
            int startIndex = i * 4000;
            int endIndex = Math.min(startIndex + 4000, json.length());
            String chunk = json.substring(startIndex, endIndex);
        }
        TaggedHolder holder = new TaggedHolder(25, activity);
        ActivityCallback callback = new ActivityCallback(24, activity);
        try {
            // Goes through the static instance, not the activity argument; any failure, such as a
            // null instance, is swallowed.
            instance.runOnUiThread(new LogDispatchTask(activity, config, holder, callback, 2));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns null once the installer has been started, otherwise a readable error message. It
     * needs the static instance to be set.
     */
    public static String installApk(String savePath, String apkPathName) {
        try {
            File apkFile = new File(savePath, apkPathName);
            if (!apkFile.exists()) {
                return "APK file not found: " + apkFile.getAbsolutePath();
            }
            if (apkFile.length() == 0) {
                return "APK file is empty: " + apkPathName;
            }
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                try {
                    // The authority must match the FileProvider declared in the manifest, or an
                    // IllegalArgumentException is thrown.
                    Uri apkUri = FileProvider.getUriForFile(instance, instance.getPackageName() + ".fileProvider", apkFile);
                    intent.setData(apkUri);
                    // Grants the installer read access to the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                } catch (IllegalArgumentException e) {
                    return "FileProvider not configured correctly. Check AndroidManifest.xml and file_paths.xml";
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = new Intent("android.intent.action.VIEW");
                Uri apkUri = null;
                try {
                    apkUri = FileProvider.getUriForFile(instance, instance.getPackageName() + ".fileProvider", apkFile);
                } catch (IllegalArgumentException e) {
                    return "FileProvider not configured correctly. Check AndroidManifest.xml and file_paths.xml";
                }
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // New task plus read grant on the content URI; activities outside this app's task
                // are started this way.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent("android.intent.action.VIEW");
                Uri apkUri = Uri.fromFile(apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // A plain file URI needs no grant, so only the new-task flag is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            instance.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            return "No app found to handle APK installation. Please check if package installer is available.";
        } catch (SecurityException e) {
            return "Permission denied. Make sure REQUEST_INSTALL_PACKAGES permission is granted in AndroidManifest.xml and user has enabled 'Install unknown apps' permission.";
        } catch (Exception e) {
            return "Failed to start APK installation: " + e.getMessage();
        }
    }

    public final ArrayList getInstalledApps() {
        ArrayList result = new ArrayList();
        try {
            PackageManager pm = getPackageManager();
            // Requests metadata with each application entry.
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo appInfo : packages) {
                // Skip system apps.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    HashMap app = new HashMap();
                    String appName = pm.getApplicationLabel(appInfo).toString();
                    app.put("appName", appName);
                    app.put("packageName", appInfo.packageName);
                    // A failed lookup records "" and 0, so every map always has all four keys.
                    try {
                        String versionName = pm.getPackageInfo(appInfo.packageName, 0).versionName;
                        app.put("versionName", versionName);
                    } catch (Exception e) {
                        app.put("versionName", "");
                    }
                    try {
                        int versionCode = pm.getPackageInfo(appInfo.packageName, 0).versionCode;
                        app.put("versionCode", Integer.valueOf(versionCode));
                    } catch (Exception e) {
                        app.put("versionCode", 0);
                    }
                    result.add(app);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
