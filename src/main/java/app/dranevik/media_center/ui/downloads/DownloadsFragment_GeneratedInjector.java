/*
 * Declares the method through which Dagger injects dependencies into a DownloadsFragment.
 */
package app.dranevik.media_center.ui.downloads;

public interface DownloadsFragment_GeneratedInjector {
  void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
