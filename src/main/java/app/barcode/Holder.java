package app.barcode;

/**
 * Log-event flags set by LogEventSender before encoding.
 */
public final class Holder {
    public boolean isJson;
    public Boolean extraFlag;
}
