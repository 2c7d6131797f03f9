/*
 * Declares the method through which GroupSearchListFragment receives its injected dependencies.
 */
package app.dranevik.discover.ui.fragments.groups.search;

public interface GroupSearchListFragment_GeneratedInjector {
  void injectGroupSearchListFragment(GroupSearchListFragment groupSearchListFragment);
}
