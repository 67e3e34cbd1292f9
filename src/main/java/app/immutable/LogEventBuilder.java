package app.immutable;

public class LogEventBuilder {
    public EventWrapper eventWrapper;
}
