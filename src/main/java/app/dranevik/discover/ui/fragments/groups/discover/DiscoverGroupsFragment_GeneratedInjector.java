/*
 * Declares one method, taking a DiscoverGroupsFragment, for an injection component to implement.
 */
package app.dranevik.discover.ui.fragments.groups.discover;

public interface DiscoverGroupsFragment_GeneratedInjector {
  void injectDiscoverGroupsFragment(DiscoverGroupsFragment discoverGroupsFragment);
}
