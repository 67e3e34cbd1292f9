// Stand-in for the video player plugin's host API (AndroidVideoPlayerApi); no member is called here.
package io.flutter.plugins.videoplayer;

public interface s_2 {
}
