/*
 * Declares the hook Hilt calls to fill the leaderboard list fragment's injected members.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list;

public interface LeaderboardListFragment_GeneratedInjector {
  void injectLeaderboardListFragment(LeaderboardListFragment leaderboardListFragment);
}
