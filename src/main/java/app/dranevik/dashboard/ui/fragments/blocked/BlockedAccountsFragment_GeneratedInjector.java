/*
 * Declares the one method that injects a BlockedAccountsFragment's dependencies.
 */
package app.dranevik.dashboard.ui.fragments.blocked;

public interface BlockedAccountsFragment_GeneratedInjector {
  void injectBlockedAccountsFragment(BlockedAccountsFragment blockedAccountsFragment);
}
