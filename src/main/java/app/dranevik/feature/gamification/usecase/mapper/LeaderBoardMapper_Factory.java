/*
 * Dagger factory for LeaderBoardMapper; lacking dependencies, it exposes one shared factory
 * through create, and each get returns a new mapper.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class LeaderBoardMapper_Factory implements Factory<LeaderBoardMapper> {
  @Override
  public LeaderBoardMapper get() {
    return newInstance();
  }

  public static LeaderBoardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaderBoardMapper newInstance() {
    return new LeaderBoardMapper();
  }

  /**
   * The shared factory is built when this holder class first initializes, on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final LeaderBoardMapper_Factory INSTANCE = new LeaderBoardMapper_Factory();
  }
}
