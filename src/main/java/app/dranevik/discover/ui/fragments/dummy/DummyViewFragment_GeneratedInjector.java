/*
 * Declares one method, taking a DummyViewFragment, for an injection component to implement.
 */
package app.dranevik.discover.ui.fragments.dummy;

public interface DummyViewFragment_GeneratedInjector {
  void injectDummyViewFragment(DummyViewFragment dummyViewFragment);
}
