/*
 * Declares one method through which a DiscoverFragment receives its injected dependencies.
 */
package app.dranevik.discover.ui.fragments.main;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
