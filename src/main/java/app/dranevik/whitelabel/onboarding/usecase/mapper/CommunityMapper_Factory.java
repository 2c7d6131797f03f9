/*
 * Assembles CommunityMapper objects from four mappers: targeting, impact stats, sponsor info and
 * leaderboards. Each mapper comes from its own provider, which the constructor or create stores
 * once. get() resolves all four providers and forwards them to newInstance, which calls the
 * CommunityMapper constructor.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMapper_Factory implements Factory<CommunityMapper> {
  private final Provider<TargetingMapper> targetingMapperProvider;

  private final Provider<CommunityImpactStatsMapper> impactStatsMapperProvider;

  private final Provider<SponsorInfoMapper> sponsorInfoMapperProvider;

  private final Provider<LeaderBoardsMapper> leaderboardsMapperProvider;

  public CommunityMapper_Factory(Provider<TargetingMapper> targetingMapperProvider,
      Provider<CommunityImpactStatsMapper> impactStatsMapperProvider,
      Provider<SponsorInfoMapper> sponsorInfoMapperProvider,
      Provider<LeaderBoardsMapper> leaderboardsMapperProvider) {
    this.targetingMapperProvider = targetingMapperProvider;
    this.impactStatsMapperProvider = impactStatsMapperProvider;
    this.sponsorInfoMapperProvider = sponsorInfoMapperProvider;
    this.leaderboardsMapperProvider = leaderboardsMapperProvider;
  }

  @Override
  public CommunityMapper get() {
    // The four providers are resolved in field order on every call. A CommunityMapper therefore
    // reflects the providers' current results, and any provider that builds new objects yields new
    // sub-mappers per CommunityMapper.
    return newInstance(targetingMapperProvider.get(), impactStatsMapperProvider.get(), sponsorInfoMapperProvider.get(), leaderboardsMapperProvider.get());
  }

  public static CommunityMapper_Factory create(Provider<TargetingMapper> targetingMapperProvider,
      Provider<CommunityImpactStatsMapper> impactStatsMapperProvider,
      Provider<SponsorInfoMapper> sponsorInfoMapperProvider,
      Provider<LeaderBoardsMapper> leaderboardsMapperProvider) {
    return new CommunityMapper_Factory(targetingMapperProvider, impactStatsMapperProvider, sponsorInfoMapperProvider, leaderboardsMapperProvider);
  }

  /**
   * The arguments go to the constructor in the same order. Swapping two arguments of different
   * types would not compile, but keeping this order in step with CommunityMapper is still
   * required.
   */
  public static CommunityMapper newInstance(TargetingMapper targetingMapper,
      CommunityImpactStatsMapper impactStatsMapper, SponsorInfoMapper sponsorInfoMapper,
      LeaderBoardsMapper leaderboardsMapper) {
    return new CommunityMapper(targetingMapper, impactStatsMapper, sponsorInfoMapper, leaderboardsMapper);
  }
}
