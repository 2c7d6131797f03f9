/*
 * Yields CommunityImpactStatsMapper objects with no dependencies; create() returns one factory
 * object kept in a holder class.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class CommunityImpactStatsMapper_Factory implements Factory<CommunityImpactStatsMapper> {
  @Override
  public CommunityImpactStatsMapper get() {
    return newInstance();
  }

  public static CommunityImpactStatsMapper_Factory create() {
    // Only the factory is shared; each get() still constructs a separate
    // CommunityImpactStatsMapper.
    return InstanceHolder.INSTANCE;
  }

  public static CommunityImpactStatsMapper newInstance() {
    return new CommunityImpactStatsMapper();
  }

  private static final class InstanceHolder {
    private static final CommunityImpactStatsMapper_Factory INSTANCE = new CommunityImpactStatsMapper_Factory();
  }
}
