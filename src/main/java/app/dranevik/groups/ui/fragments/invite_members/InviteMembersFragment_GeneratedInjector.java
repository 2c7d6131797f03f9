/*
 * Declares the member-injection hook through which InviteMembersFragment receives its
 * dependencies.
 */
package app.dranevik.groups.ui.fragments.invite_members;

public interface InviteMembersFragment_GeneratedInjector {
  void injectInviteMembersFragment(InviteMembersFragment inviteMembersFragment);
}
