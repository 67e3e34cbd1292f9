// Stand-in for the path provider plugin's Pigeon channel handler; index picks the PathProviderApi method.
package io.flutter.plugins.pathprovider;

public final class a_2 extends messaging.UnimplementedCall {
    private static final String[] METHODS = {"getTemporaryPath", "getApplicationSupportPath", "getApplicationDocumentsPath", "getApplicationCachePath", "getExternalStoragePath", "getExternalCachePaths", "getExternalStoragePaths"};

    public a_2(e_2 api, int index) {
        super("PathProviderApi", METHODS, index);
    }
}
