/*
 * Supplies the leaderboard view model's key string to Dagger. get() and the static provide() both
 * delegate to KeyModule.provide and pass its result through a non-null check. create() hands back
 * one shared factory instance.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaderboardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeaderboardListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the single
   * instance is built lazily with JVM class-initialization thread safety.
   */
  private static final class InstanceHolder {
    private static final LeaderboardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
