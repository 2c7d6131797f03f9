/*
 * Declares the single method through which an ExoPlayerFullscreenActivity receives its injected
 * dependencies.
 */
package app.dranevik.media_center.ui.video_fullscreen;

public interface ExoPlayerFullscreenActivity_GeneratedInjector {
  void injectExoPlayerFullscreenActivity(
      ExoPlayerFullscreenActivity exoPlayerFullscreenActivity);
}
