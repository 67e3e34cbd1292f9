/*
 * Holds one mutable flag, thickMode, which defaults to false.
 */
package settings;

public final class Settings {
    public boolean thickMode;
}
