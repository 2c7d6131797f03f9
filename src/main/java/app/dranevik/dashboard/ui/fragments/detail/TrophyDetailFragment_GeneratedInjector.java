/*
 * Declares one method for injecting dependencies into a given TrophyDetailFragment.
 */
package app.dranevik.dashboard.ui.fragments.detail;

public interface TrophyDetailFragment_GeneratedInjector {
  void injectTrophyDetailFragment(TrophyDetailFragment trophyDetailFragment);
}
