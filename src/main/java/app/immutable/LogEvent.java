package app.immutable;

public final class LogEvent {
    public final LogEventBuilder builder;

    public LogEvent(LogEventBuilder builder) {
        this.builder = builder;
    }
}
