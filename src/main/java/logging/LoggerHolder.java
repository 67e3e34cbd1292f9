/*
 * Creates one static RpcLogger at class load, tagged with FadeFlavor.LogTag().
 */
package logging;

import jsonrpc.RpcLogger;

import org.dortazo.FadeFlavor;

public final class LoggerHolder {
    public static final RpcLogger logger = RpcLogger.create(FadeFlavor.LogTag());
}
