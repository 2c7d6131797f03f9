/*
 * Declares the member-injection entry point Hilt uses to fill MediaFragment.
 */
package app.dranevik.profile.ui.fragments.media;

public interface MediaFragment_GeneratedInjector {
  void injectMediaFragment(MediaFragment mediaFragment);
}
