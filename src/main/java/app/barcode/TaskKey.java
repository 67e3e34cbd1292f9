package app.barcode;

public final class TaskKey {
}
