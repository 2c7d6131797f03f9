/*
 * One-method contract through which a component receives a ProfileFragment to inject.
 */
package app.dranevik.auth.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
