package app.barcode;

public final class TaskSource {
}
