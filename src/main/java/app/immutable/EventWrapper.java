package app.immutable;

import app.barcode.Holder;

public final class EventWrapper {
    public EventWrapper(Holder holder) {
    }
}
