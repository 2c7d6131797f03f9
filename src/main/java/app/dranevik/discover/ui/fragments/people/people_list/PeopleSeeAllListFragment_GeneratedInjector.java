/*
 * Declares the single method that injects dependencies into a PeopleSeeAllListFragment.
 */
package app.dranevik.discover.ui.fragments.people.people_list;

public interface PeopleSeeAllListFragment_GeneratedInjector {
  void injectPeopleSeeAllListFragment(PeopleSeeAllListFragment peopleSeeAllListFragment);
}
