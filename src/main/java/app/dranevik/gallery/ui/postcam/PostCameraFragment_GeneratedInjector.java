/*
 * Declares the entry point Dagger uses to inject a PostCameraFragment's members.
 */
package app.dranevik.gallery.ui.postcam;

public interface PostCameraFragment_GeneratedInjector {
  void injectPostCameraFragment(PostCameraFragment postCameraFragment);
}
