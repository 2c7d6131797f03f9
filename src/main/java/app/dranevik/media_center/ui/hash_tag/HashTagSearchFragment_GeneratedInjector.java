/*
 * Declares the method through which Dagger injects dependencies into a HashTagSearchFragment.
 */
package app.dranevik.media_center.ui.hash_tag;

public interface HashTagSearchFragment_GeneratedInjector {
  void injectHashTagSearchFragment(HashTagSearchFragment hashTagSearchFragment);
}
