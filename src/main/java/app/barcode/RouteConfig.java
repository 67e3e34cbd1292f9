/*
 * Parses a JSON routing configuration into static arrays shared by all callers. routes,
 * proxyHosts, blockHosts and bypassHosts are required; bypassHostsFree is optional.
 */
package app.barcode;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RouteConfig {
    public static JSONArray bypassHosts;
    public static JSONArray bypassHostsFree;
    public static JSONArray blockHosts;
    public static JSONArray routes;
    public static JSONArray proxyHosts;

    public static void parseConfig(String json) {
        try {
            JSONObject config = new JSONObject(json);
            // Exceptions, such as a missing key, are swallowed. Fields set before the failure keep
            // their new values.
            routes = config.getJSONArray("routes");
            proxyHosts = config.getJSONArray("proxyHosts");
            blockHosts = config.getJSONArray("blockHosts");
            bypassHosts = config.getJSONArray("bypassHosts");
            // An absent or null bypassHostsFree keeps an existing empty array; otherwise a fresh
            // empty array is installed.
            if (config.isNull("bypassHostsFree")) {
                if (bypassHostsFree != null && bypassHostsFree.length() <= 0) {
                    return;
                }
                bypassHostsFree = new JSONArray();
            } else {
                bypassHostsFree = config.getJSONArray("bypassHostsFree");
            }
        } catch (Exception e) {
        }
    }
}
