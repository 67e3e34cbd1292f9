// Stand-in for the image picker plugin's host API (ImagePickerApi); no member is called here.
package io.flutter.plugins.imagepicker;

public interface m_2 {
}
