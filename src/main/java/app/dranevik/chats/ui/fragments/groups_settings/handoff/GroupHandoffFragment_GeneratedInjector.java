/*
 * Hilt calls injectGroupHandoffFragment to supply a GroupHandoffFragment's injected members.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff;

public interface GroupHandoffFragment_GeneratedInjector {
  void injectGroupHandoffFragment(GroupHandoffFragment groupHandoffFragment);
}
