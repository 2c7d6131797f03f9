/*
 * Declares the entry point Dagger uses to inject a VideoTrimFragment's members.
 */
package app.dranevik.gallery.ui.videoTrim;

public interface VideoTrimFragment_GeneratedInjector {
  void injectVideoTrimFragment(VideoTrimFragment videoTrimFragment);
}
