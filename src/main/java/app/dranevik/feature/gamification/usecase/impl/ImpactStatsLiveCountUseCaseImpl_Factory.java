/*
 * Supplies ImpactStatsLiveCountUseCaseImpl from two providers, a GamificationRepository and an
 * ImpactStatsLiveCountMapper. Unlike the four-argument use cases beside it, this one takes no
 * response handler or dispatchers. get resolves both providers on each call and hands them to
 * newInstance, which passes the repository first and the mapper second.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.ImpactStatsLiveCountMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpactStatsLiveCountUseCaseImpl_Factory implements Factory<ImpactStatsLiveCountUseCaseImpl> {
  private final Provider<GamificationRepository> remoteRepositoryProvider;

  private final Provider<ImpactStatsLiveCountMapper> mapperProvider;

  public ImpactStatsLiveCountUseCaseImpl_Factory(
      Provider<GamificationRepository> remoteRepositoryProvider,
      Provider<ImpactStatsLiveCountMapper> mapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImpactStatsLiveCountUseCaseImpl get() {
    // Each call yields a distinct use case. Whether the repository or mapper is shared depends on
    // what the providers return.
    return newInstance(remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static ImpactStatsLiveCountUseCaseImpl_Factory create(
      Provider<GamificationRepository> remoteRepositoryProvider,
      Provider<ImpactStatsLiveCountMapper> mapperProvider) {
    return new ImpactStatsLiveCountUseCaseImpl_Factory(remoteRepositoryProvider, mapperProvider);
  }

  public static ImpactStatsLiveCountUseCaseImpl newInstance(
      GamificationRepository remoteRepository, ImpactStatsLiveCountMapper mapper) {
    // The argument order must track the constructor's parameter order.
    return new ImpactStatsLiveCountUseCaseImpl(remoteRepository, mapper);
  }
}
