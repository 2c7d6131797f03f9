/*
 * Declares the hook that injects dependencies into a SearchPeoplesRecentListFragment.
 */
package app.dranevik.discover.ui.fragments.people.recent_people;

public interface SearchPeoplesRecentListFragment_GeneratedInjector {
  void injectSearchPeoplesRecentListFragment(
      SearchPeoplesRecentListFragment searchPeoplesRecentListFragment);
}
