/*
 * Dagger factory for ImpactStatsLiveCountMapper; it has no dependencies, so a single shared
 * factory is returned by create, while get and newInstance each build a new mapper.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class ImpactStatsLiveCountMapper_Factory implements Factory<ImpactStatsLiveCountMapper> {
  @Override
  public ImpactStatsLiveCountMapper get() {
    return newInstance();
  }

  public static ImpactStatsLiveCountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpactStatsLiveCountMapper newInstance() {
    return new ImpactStatsLiveCountMapper();
  }

  /**
   * Loading this nested class on first create call is what builds the one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final ImpactStatsLiveCountMapper_Factory INSTANCE = new ImpactStatsLiveCountMapper_Factory();
  }
}
