/*
 * Declares the method Hilt uses to inject fields into MediaLibraryFragment.
 */
package app.dranevik.media_center.ui.library;

public interface MediaLibraryFragment_GeneratedInjector {
  void injectMediaLibraryFragment(MediaLibraryFragment mediaLibraryFragment);
}
