/*
 * Declares how a component injects its dependencies into a ProfileFragment.
 */
package app.dranevik.profile.ui.fragments.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
