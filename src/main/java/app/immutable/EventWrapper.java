package app.immutable;

import app.barcode.Holder;

public final class EventWrapper {
    public final Holder holder;

    public EventWrapper(Holder holder) {
        this.holder = holder;
    }
}
