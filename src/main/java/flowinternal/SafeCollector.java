package flowinternal;

/**
 * Safe collector of a flow.
 */
public final class SafeCollector {
}
