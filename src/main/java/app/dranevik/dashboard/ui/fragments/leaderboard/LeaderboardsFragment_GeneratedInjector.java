/*
 * Declares one method for injecting dependencies into a given LeaderboardsFragment.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard;

public interface LeaderboardsFragment_GeneratedInjector {
  void injectLeaderboardsFragment(LeaderboardsFragment leaderboardsFragment);
}
