/*
 * Hilt calls injectAddNewMemberFragment to supply an AddNewMemberFragment's injected members.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember;

public interface AddNewMemberFragment_GeneratedInjector {
  void injectAddNewMemberFragment(AddNewMemberFragment addNewMemberFragment);
}
