/*
 * Declares the hook that injects dependencies into a SearchPeoplesAllListFragment.
 */
package app.dranevik.discover.ui.fragments.people.search_people;

public interface SearchPeoplesAllListFragment_GeneratedInjector {
  void injectSearchPeoplesAllListFragment(SearchPeoplesAllListFragment searchPeoplesAllListFragment);
}
