/*
 * Gives a component one method for injecting dependencies into a ProfileSettingsFragment instance.
 */
package app.dranevik.profile.ui.fragments.settings;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
