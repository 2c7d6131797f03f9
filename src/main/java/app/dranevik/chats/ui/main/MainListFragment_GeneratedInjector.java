/*
 * Declares the method through which a component injects a MainListFragment.
 */
package app.dranevik.chats.ui.main;

public interface MainListFragment_GeneratedInjector {
  void injectMainListFragment(MainListFragment mainListFragment);
}
