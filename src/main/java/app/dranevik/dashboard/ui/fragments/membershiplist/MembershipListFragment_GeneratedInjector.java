/*
 * Declares the hook Hilt calls to fill the membership list fragment's injected members.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist;

public interface MembershipListFragment_GeneratedInjector {
  void injectMembershipListFragment(MembershipListFragment membershipListFragment);
}
