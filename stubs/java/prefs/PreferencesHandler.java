// Stand-in for the shared preferences plugin's host API (SharedPreferencesApi); no member is called here.
package prefs;

public interface PreferencesHandler {
}
