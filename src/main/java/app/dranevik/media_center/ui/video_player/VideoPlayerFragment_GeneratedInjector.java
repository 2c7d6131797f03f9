/*
 * Declares the single method through which a VideoPlayerFragment receives its injected
 * dependencies.
 */
package app.dranevik.media_center.ui.video_player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
