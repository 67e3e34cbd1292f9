package symbols;

/**
 * A named marker object; markers are compared by identity.
 */
public final class Symbol {
    public final String name;
    public final int kind;

    public Symbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
