// Stand-in for the image picker plugin's Pigeon channel handler; index picks the ImagePickerApi method.
package io.flutter.plugins.imagepicker;

public final class s_2 extends messaging.UnimplementedCall {
    private static final String[] METHODS = {"pickImages", "pickVideos", "pickMedia", "retrieveLostResults"};

    public s_2(m_2 api, int index) {
        super("ImagePickerApi", METHODS, index);
    }
}
