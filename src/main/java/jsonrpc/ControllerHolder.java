/*
 * A holder with a mutable VpnController field and a static instance slot.
 */
package jsonrpc;

import app.rpc.VpnController;

public final class ControllerHolder {
    public VpnController controller;
    public static ControllerHolder instance;
}
