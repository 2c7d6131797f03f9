/*
 * Lets the dependency component inject members into a GroupMembersFragment instance.
 */
package app.dranevik.chats.ui.fragments.group_members;

public interface GroupMembersFragment_GeneratedInjector {
  void injectGroupMembersFragment(GroupMembersFragment groupMembersFragment);
}
