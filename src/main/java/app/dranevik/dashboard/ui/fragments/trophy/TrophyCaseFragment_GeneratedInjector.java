/*
 * Declares one method taking the TrophyCaseFragment whose members get injected.
 */
package app.dranevik.dashboard.ui.fragments.trophy;

public interface TrophyCaseFragment_GeneratedInjector {
  void injectTrophyCaseFragment(TrophyCaseFragment trophyCaseFragment);
}
