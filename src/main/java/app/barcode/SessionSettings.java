package app.barcode;

public final class SessionSettings {
}
