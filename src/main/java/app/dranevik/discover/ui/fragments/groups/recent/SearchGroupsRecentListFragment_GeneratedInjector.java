/*
 * Declares the method through which SearchGroupsRecentListFragment receives its injected
 * dependencies.
 */
package app.dranevik.discover.ui.fragments.groups.recent;

public interface SearchGroupsRecentListFragment_GeneratedInjector {
  void injectSearchGroupsRecentListFragment(
      SearchGroupsRecentListFragment searchGroupsRecentListFragment);
}
