package app.immutable;

/**
 * logFormat 0 sends JSON; any other value sends protobuf.
 */
public class LoggingConfig {
    public int logFormat;
}
