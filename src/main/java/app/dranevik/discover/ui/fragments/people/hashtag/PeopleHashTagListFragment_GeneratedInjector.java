/*
 * Declares the single method that injects dependencies into a PeopleHashTagListFragment.
 */
package app.dranevik.discover.ui.fragments.people.hashtag;

public interface PeopleHashTagListFragment_GeneratedInjector {
  void injectPeopleHashTagListFragment(PeopleHashTagListFragment peopleHashTagListFragment);
}
