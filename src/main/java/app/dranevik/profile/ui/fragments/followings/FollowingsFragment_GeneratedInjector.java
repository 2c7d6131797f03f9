/*
 * Declares the single method through which a dependency-injection component supplies a
 * FollowingsFragment with its dependencies.
 */
package app.dranevik.profile.ui.fragments.followings;

public interface FollowingsFragment_GeneratedInjector {
  void injectFollowingsFragment(FollowingsFragment followingsFragment);
}
