/*
 * Declares the one method through which an AccountSettingsFragment receives its injected
 * dependencies.
 */
package app.dranevik.dashboard.ui.fragments.account.settings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(
      AccountSettingsFragment accountSettingsFragment);
}
