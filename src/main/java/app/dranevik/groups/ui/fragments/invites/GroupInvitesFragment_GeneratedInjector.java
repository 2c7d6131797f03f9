/*
 * Declares the member-injection hook through which GroupInvitesFragment receives its dependencies.
 */
package app.dranevik.groups.ui.fragments.invites;

public interface GroupInvitesFragment_GeneratedInjector {
  void injectGroupInvitesFragment(GroupInvitesFragment groupInvitesFragment);
}
