/*
 * Declares one method through which a DiscoverPeopleFragment receives its injected dependencies.
 */
package app.dranevik.discover.ui.fragments.people.discover_people;

public interface DiscoverPeopleFragment_GeneratedInjector {
  void injectDiscoverPeopleFragment(DiscoverPeopleFragment discoverPeopleFragment);
}
