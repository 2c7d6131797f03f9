/*
 * Hilt calls injectOneOnOneSettingsFragment to supply a OneOnOneSettingsFragment's injected
 * members.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings;

public interface OneOnOneSettingsFragment_GeneratedInjector {
  void injectOneOnOneSettingsFragment(OneOnOneSettingsFragment oneOnOneSettingsFragment);
}
