/*
 * Provides LeaderBoardsMapper objects without dependencies; CommunityMapper_Factory receives them
 * through its leaderboards provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class LeaderBoardsMapper_Factory implements Factory<LeaderBoardsMapper> {
  @Override
  public LeaderBoardsMapper get() {
    return newInstance();
  }

  public static LeaderBoardsMapper_Factory create() {
    // Every call returns the same factory, while the mappers it produces are created anew on each
    // get().
    return InstanceHolder.INSTANCE;
  }

  public static LeaderBoardsMapper newInstance() {
    return new LeaderBoardsMapper();
  }

  private static final class InstanceHolder {
    private static final LeaderBoardsMapper_Factory INSTANCE = new LeaderBoardsMapper_Factory();
  }
}
