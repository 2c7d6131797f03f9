/*
 * Declares one method that injects into a given SearchGroupsAllListFragment.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups;

public interface SearchGroupsAllListFragment_GeneratedInjector {
  void injectSearchGroupsAllListFragment(SearchGroupsAllListFragment searchGroupsAllListFragment);
}
