/*
 * Checks that parsing the route config JSON replaces the static host lists. After a first full
 * parse, a second parse without "blockHosts" updates proxyHosts but leaves both blockHosts and
 * bypassHosts as they were. The lists are static, so the state carries over between the two parses
 * and into any later test.
 */
package app.barcode;

import static org.junit.Assert.*;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteConfigTest {
    @Test
    public void parseReplacesListsAndKeepsRestOnMissingKey() throws Exception {
        // Seeded beforehand so the test can see that a parse empties it even though the JSON never
        // mentions it.
        RouteConfig.bypassHostsFree = new JSONArray("[\"f\"]");
        RouteConfig.parseConfig("{\"routes\":[\"r\"],\"proxyHosts\":[\"p\"],\"blockHosts\":[\"k\"],\"bypassHosts\":[\"a\"]}");
        assertEquals("[\"r\"]", RouteConfig.routes.toString());
        assertEquals("[\"a\"]", RouteConfig.bypassHosts.toString());
        assertEquals(0, RouteConfig.bypassHostsFree.length());
        // This JSON has no "blockHosts" key. proxyHosts takes "p2", but blockHosts keeps "k" and
        // bypassHosts keeps "a" even though "b" is present, so a missing key leaves that list and
        // bypassHosts untouched.
        RouteConfig.parseConfig("{\"routes\":[\"r2\"],\"proxyHosts\":[\"p2\"],\"bypassHosts\":[\"b\"]}");
        assertEquals("[\"p2\"]", RouteConfig.proxyHosts.toString());
        assertEquals("[\"k\"]", RouteConfig.blockHosts.toString());
        assertEquals("[\"a\"]", RouteConfig.bypassHosts.toString());
    }
}
