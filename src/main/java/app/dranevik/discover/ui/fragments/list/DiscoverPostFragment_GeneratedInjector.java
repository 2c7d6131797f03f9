/*
 * Declares one method that injects into a given DiscoverPostFragment.
 */
package app.dranevik.discover.ui.fragments.list;

public interface DiscoverPostFragment_GeneratedInjector {
  void injectDiscoverPostFragment(DiscoverPostFragment discoverPostFragment);
}
