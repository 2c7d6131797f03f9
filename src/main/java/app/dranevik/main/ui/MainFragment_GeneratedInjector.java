/*
 * Declares how Hilt injects dependencies into a MainFragment.
 */
package app.dranevik.main.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
