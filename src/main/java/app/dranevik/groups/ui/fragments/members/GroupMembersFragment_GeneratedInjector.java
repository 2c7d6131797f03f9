/*
 * Declares one method that fills the injected members of a given GroupMembersFragment.
 */
package app.dranevik.groups.ui.fragments.members;

public interface GroupMembersFragment_GeneratedInjector {
    void injectGroupMembersFragment(GroupMembersFragment groupMembersFragment);
}
