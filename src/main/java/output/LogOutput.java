package output;

/**
 * Native log sink marker; RpcLogger.sink holds one when set.
 */
public interface LogOutput {
}
