/*
 * Gives a component one method for injecting dependencies into a RewardsFragment instance.
 */
package app.dranevik.profile.ui.fragments.rewards;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
