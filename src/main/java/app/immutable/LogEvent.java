package app.immutable;

public final class LogEvent {
    public final EventWrapper eventWrapper;

    public LogEvent(LogEventBuilder builder) {
        this.eventWrapper = builder.eventWrapper;
    }
}
