/*
 * Contract through which Hilt injects dependencies into a GroupPendingRequestFragment.
 */
package app.dranevik.groups.ui.fragments.pending_request;

public interface GroupPendingRequestFragment_GeneratedInjector {
  void injectGroupPendingRequestFragment(GroupPendingRequestFragment groupPendingRequestFragment);
}
