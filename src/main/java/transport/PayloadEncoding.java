/*
 * Names a payload encoding; equals and hashCode both depend only on name, so equal encodings hash
 * alike, as HashMap keys require.
 */
package transport;

/* A payload encoding, equal by name. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) o).name);
    }

    @Override
    public int hashCode() {
        // XOR with the constant keeps the hash a pure function of the name.
        return this.name.hashCode() ^ 1000003;
    }
}
