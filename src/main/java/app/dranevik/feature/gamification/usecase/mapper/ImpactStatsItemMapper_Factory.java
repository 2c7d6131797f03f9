/*
 * Dagger factory for ImpactStatsItemMapper; the factory keeps no state, so create returns one
 * shared instance and every get call constructs a fresh mapper.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class ImpactStatsItemMapper_Factory implements Factory<ImpactStatsItemMapper> {
  @Override
  public ImpactStatsItemMapper get() {
    return newInstance();
  }

  public static ImpactStatsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpactStatsItemMapper newInstance() {
    return new ImpactStatsItemMapper();
  }

  /**
   * Lazy holder: the shared factory exists only once create has been called and this class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final ImpactStatsItemMapper_Factory INSTANCE = new ImpactStatsItemMapper_Factory();
  }
}
