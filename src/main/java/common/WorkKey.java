/*
 * Map key that is equal to another WorkKey when both the workSpecId and the generation match; a
 * null workSpecId makes equals and hashCode throw.
 */
package common;

/** Work id and generation; used as a map key. */
public final class WorkKey {
    public String workSpecId;
    public int generation;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WorkKey)) {
            return false;
        }
        WorkKey key = (WorkKey) other;
        return this.workSpecId.equals(key.workSpecId) && this.generation == key.generation;
    }

    @Override
    public final int hashCode() {
        // Example: an id whose hash is h with generation 2 gives h*31+2.
        return this.workSpecId.hashCode() * 31 + this.generation;
    }
}
