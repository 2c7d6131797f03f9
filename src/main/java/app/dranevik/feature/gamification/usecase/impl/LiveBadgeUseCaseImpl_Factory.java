/*
 * Supplies LiveBadgeUseCaseImpl from a GamificationRepository provider and a LiveBadgeMapper
 * provider. get resolves both on each call and forwards them to newInstance, which builds a new
 * use case with the repository first and the mapper second.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.LiveBadgeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBadgeUseCaseImpl_Factory implements Factory<LiveBadgeUseCaseImpl> {
  private final Provider<GamificationRepository> remoteRepositoryProvider;

  private final Provider<LiveBadgeMapper> mapperProvider;

  public LiveBadgeUseCaseImpl_Factory(Provider<GamificationRepository> remoteRepositoryProvider,
      Provider<LiveBadgeMapper> mapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LiveBadgeUseCaseImpl get() {
    // A new use case is built on every call. The repository and mapper are shared only if their
    // providers return the same objects.
    return newInstance(remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static LiveBadgeUseCaseImpl_Factory create(
      Provider<GamificationRepository> remoteRepositoryProvider,
      Provider<LiveBadgeMapper> mapperProvider) {
    return new LiveBadgeUseCaseImpl_Factory(remoteRepositoryProvider, mapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static LiveBadgeUseCaseImpl newInstance(GamificationRepository remoteRepository,
      LiveBadgeMapper mapper) {
    return new LiveBadgeUseCaseImpl(remoteRepository, mapper);
  }
}
