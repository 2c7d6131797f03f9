/*
 * Declares the one method that injects dependencies into a GroupSeeAllListFragment.
 */
package app.dranevik.discover.ui.fragments.groups.list;

public interface GroupSeeAllListFragment_GeneratedInjector {
  void injectGroupSeeAllListFragment(GroupSeeAllListFragment groupSeeAllListFragment);
}
