/*
 * Declares how a component injects its dependencies into a PendingRequestsFragment.
 */
package app.dranevik.profile.ui.fragments.pending;

public interface PendingRequestsFragment_GeneratedInjector {
  void injectPendingRequestsFragment(PendingRequestsFragment pendingRequestsFragment);
}
