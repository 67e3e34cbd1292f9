package app.immutable;

public final class LogEvent {
    public LogEvent(LogEventBuilder builder) {
    }
}
