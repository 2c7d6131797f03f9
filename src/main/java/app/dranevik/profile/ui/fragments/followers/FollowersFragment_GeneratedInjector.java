/*
 * Declares the one method that injects dependencies into a FollowersFragment.
 */
package app.dranevik.profile.ui.fragments.followers;

public interface FollowersFragment_GeneratedInjector {
  void injectFollowersFragment(FollowersFragment followersFragment);
}
