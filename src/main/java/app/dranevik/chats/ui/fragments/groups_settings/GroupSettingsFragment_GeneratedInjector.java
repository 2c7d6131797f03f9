/*
 * Lets a component inject dependencies into a GroupSettingsFragment.
 */
package app.dranevik.chats.ui.fragments.groups_settings;

public interface GroupSettingsFragment_GeneratedInjector {
  void injectGroupSettingsFragment(GroupSettingsFragment groupSettingsFragment);
}
