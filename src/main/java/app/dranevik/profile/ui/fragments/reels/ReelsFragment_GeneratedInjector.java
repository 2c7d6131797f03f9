/*
 * Gives a component one method for injecting dependencies into a ReelsFragment instance.
 */
package app.dranevik.profile.ui.fragments.reels;

public interface ReelsFragment_GeneratedInjector {
  void injectReelsFragment(ReelsFragment reelsFragment);
}
