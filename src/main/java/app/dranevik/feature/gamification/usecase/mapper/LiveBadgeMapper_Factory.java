/*
 * Dagger factory for LiveBadgeMapper; being dependency-free, create returns one shared factory and
 * each get or newInstance call makes a fresh mapper.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class LiveBadgeMapper_Factory implements Factory<LiveBadgeMapper> {
  @Override
  public LiveBadgeMapper get() {
    return newInstance();
  }

  public static LiveBadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBadgeMapper newInstance() {
    return new LiveBadgeMapper();
  }

  /**
   * Initialization of this holder, triggered by create, builds the single factory exactly once.
   */
  private static final class InstanceHolder {
    private static final LiveBadgeMapper_Factory INSTANCE = new LiveBadgeMapper_Factory();
  }
}
