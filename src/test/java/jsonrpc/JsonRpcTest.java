/*
 * Checks how JsonRpcException turns JSON-RPC error codes into messages, and how RpcLogger builds
 * prefixed log lines.
 */
package jsonrpc;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonRpcTest {
    @Test
    public void exceptionTexts() {
        // With an empty message, -32601 takes the standard text with a "[JSONRPC]" prefix;
        // describe() puts the bracketed code in front.
        JsonRpcException e = new JsonRpcException(-32601, "");
        assertEquals("[JSONRPC] Method not found", e.getMessage());
        assertEquals("[-32601][JSONRPC] Method not found", e.describe());
        // -32098 falls in the server-error range, but -32099 gives the unknown-error text.
        assertEquals("[JSONRPC] Server error", new JsonRpcException(-32098, null).message);
        assertEquals("[JSONRPC] Unknown error", new JsonRpcException(-32099, null).message);
        assertEquals("", new JsonRpcException(0, null).message);
        assertEquals("busy", new JsonRpcException(-32000, "busy").getMessage());
    }

    @Test
    public void loggerPrefixAndFormat() {
        RpcLogger log = RpcLogger.create("[net]");
        assertEquals("[net] ", log.prefix);
        // "%%" becomes "%" when arguments are given; when they are null the text is kept as given.
        assertEquals(" info  [APP][net] 5%", log.buildMessage("info ", "%d%%", new Object[]{5}, null));
        assertEquals(" error [APP][net] 5%", log.buildMessage("error", "5%", null, new Exception()));
        assertEquals("", RpcLogger.create(null).prefix);
    }
}
