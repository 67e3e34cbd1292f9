// Stand-in for the shared preferences plugin's Pigeon codec.
package prefs;

public final class PreferencesCodec extends messaging.JsonCodec {
    public static final PreferencesCodec INSTANCE = new PreferencesCodec();
}
