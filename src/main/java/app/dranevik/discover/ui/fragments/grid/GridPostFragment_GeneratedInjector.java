/*
 * Declares one method, taking a GridPostFragment, for an injection component to implement.
 */
package app.dranevik.discover.ui.fragments.grid;

public interface GridPostFragment_GeneratedInjector {
  void injectGridPostFragment(GridPostFragment gridPostFragment);
}
