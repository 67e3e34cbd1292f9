// Stand-in for the URL launcher plugin's Pigeon channel handler; index picks the UrlLauncherApi method.
package launcher;

public final class UrlCall extends messaging.UnimplementedCall {
    private static final String[] METHODS = {"canLaunchUrl", "launchUrl", "openUrlInApp", "supportsCustomTabs", "closeWebView"};

    public UrlCall(UrlHandler api, int index) {
        super("UrlLauncherApi", METHODS, index);
    }
}
