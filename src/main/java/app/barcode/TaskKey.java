package app.barcode;

public final class TaskKey {
    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TaskKey && this.name.equals(((TaskKey) o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
