/*
 * Builds AllMediaUseCaseImpl for Dagger from four dependencies: the PostRemoteRepository
 * interface, CoroutineDispatchers, a PostMapper and a VerificationSettingsRepository. The factory
 * depends on the repository interface rather than PostRemoteRepositoryImpl, so the use case
 * receives whichever implementation is bound in the graph. The constructor stores providers only;
 * get() resolves all four and passes them through newInstance, the only call site of the use case
 * constructor.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllMediaUseCaseImpl_Factory implements Factory<AllMediaUseCaseImpl> {
  private final Provider<PostRemoteRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PostMapper> postMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public AllMediaUseCaseImpl_Factory(Provider<PostRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.postMapperProvider = postMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public AllMediaUseCaseImpl get() {
    // Every call yields a new use case. The four providers are resolved left to right in
    // constructor order, so an exception from an earlier provider stops the later ones from being
    // resolved.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), postMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static AllMediaUseCaseImpl_Factory create(
      Provider<PostRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new AllMediaUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, postMapperProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * newInstance takes values that are already resolved, so it can construct the use case without
   * any Provider.
   */
  public static AllMediaUseCaseImpl newInstance(PostRemoteRepository repository,
      CoroutineDispatchers dispatchers, PostMapper postMapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new AllMediaUseCaseImpl(repository, dispatchers, postMapper, verificationSettingsRepository);
  }
}
