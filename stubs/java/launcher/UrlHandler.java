// Stand-in for the URL launcher plugin's host API (UrlLauncherApi); no member is called here.
package launcher;

public interface UrlHandler {
}
