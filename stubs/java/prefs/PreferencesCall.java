// Stand-in for the shared preferences plugin's Pigeon channel handler; index picks the SharedPreferencesApi method.
package prefs;

public final class PreferencesCall extends messaging.UnimplementedCall {
    private static final String[] METHODS = {"remove", "setBool", "setString", "setInt", "setDouble", "setEncodedStringList", "setDeprecatedStringList", "clear", "getAll"};

    public PreferencesCall(PreferencesHandler api, int index) {
        super("SharedPreferencesApi", METHODS, index);
    }
}
