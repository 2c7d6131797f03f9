/*
 * Builds AllPostsUseCaseImpl for Dagger from the same four dependency types that
 * AllMediaUseCaseImpl_Factory uses: PostRemoteRepository, CoroutineDispatchers, PostMapper and
 * VerificationSettingsRepository. The providers stay unresolved until get(), which resolves each
 * one and forwards the results to newInstance in constructor order. The two use cases therefore
 * draw on the same bindings, and whether they share the actual objects depends on how those types
 * are scoped.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPostsUseCaseImpl_Factory implements Factory<AllPostsUseCaseImpl> {
  private final Provider<PostRemoteRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PostMapper> mapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public AllPostsUseCaseImpl_Factory(Provider<PostRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<PostMapper> mapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public AllPostsUseCaseImpl get() {
    // Each call creates a new AllPostsUseCaseImpl, resolving the repository first, then the
    // dispatchers, the mapper and the verification settings, which matches the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), mapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static AllPostsUseCaseImpl_Factory create(
      Provider<PostRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<PostMapper> mapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new AllPostsUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, mapperProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * This is the direct construction path, taking resolved values; get() always goes through here.
   */
  public static AllPostsUseCaseImpl newInstance(PostRemoteRepository repository,
      CoroutineDispatchers dispatchers, PostMapper mapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new AllPostsUseCaseImpl(repository, dispatchers, mapper, verificationSettingsRepository);
  }
}
