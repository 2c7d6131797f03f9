/*
 * Declares one method for injecting dependencies into a given InterestsFragment.
 */
package app.dranevik.dashboard.ui.fragments.interests;

public interface InterestsFragment_GeneratedInjector {
  void injectInterestsFragment(InterestsFragment interestsFragment);
}
