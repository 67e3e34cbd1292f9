/*
 * An exception carrying a JSON-RPC error code and a message that falls back to the standard text
 * for the code when it is null or empty.
 */
package jsonrpc;

public final class JsonRpcException extends Exception {
    public final int code;
    public final String message;

    public JsonRpcException(int code, String message) {
        // The superclass gets the same fallback, so getMessage() matches the message field.
        super((message == null || message.isEmpty()) ? errorMessage(code) : message);
        this.code = code;
        this.message = (message != null && !message.isEmpty()) ? message : errorMessage(code);
    }

    public static String errorMessage(int code) {
        switch (code) {
            case -32700:
                return "[JSONRPC] Parse error";
            case -32600:
                return "[JSONRPC] Invalid Request";
            case -32601:
                return "[JSONRPC] Method not found";
            case -32602:
                return "[JSONRPC] Invalid params";
            case -32603:
                return "[JSONRPC] Internal error";
            default:
                // Codes -32000 through -32098 map to server error, -32099 falls through to
                // unknown, and code 0 yields an empty string.
                if (code <= -32000 && code > -32099)
                    return "[JSONRPC] Server error";
                return code == 0 ? "" : "[JSONRPC] Unknown error";
        }
    }

    public final String describe() {
        return "[" + code + "]" + (message != null ? message : "Unknown error");
    }
}
