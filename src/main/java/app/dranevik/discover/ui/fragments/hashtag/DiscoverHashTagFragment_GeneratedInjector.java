/*
 * Declares one method that injects into a given DiscoverHashTagFragment.
 */
package app.dranevik.discover.ui.fragments.hashtag;

public interface DiscoverHashTagFragment_GeneratedInjector {
  void injectDiscoverHashTagFragment(DiscoverHashTagFragment discoverHashTagFragment);
}
