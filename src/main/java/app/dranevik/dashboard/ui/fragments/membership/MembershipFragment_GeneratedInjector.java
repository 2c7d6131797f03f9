/*
 * Declares the hook Hilt calls to fill the membership fragment's injected members.
 */
package app.dranevik.dashboard.ui.fragments.membership;

public interface MembershipFragment_GeneratedInjector {
  void injectMembershipFragment(MembershipFragment membershipFragment);
}
