/*
 * Declares the method through which BroadcastSettingsFragment receives its injected dependencies.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings;

public interface BroadcastSettingsFragment_GeneratedInjector {
  void injectBroadcastSettingsFragment(BroadcastSettingsFragment broadcastSettingsFragment);
}
