package app.barcode;

public final class TaskSource {
    public final String name;

    public TaskSource(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TaskSource && this.name.equals(((TaskSource) o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
