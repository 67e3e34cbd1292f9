package symbols;

/**
 * A named marker object; markers are compared by identity.
 */
public final class Symbol {
    public Symbol(String name, int kind) {
    }
}
