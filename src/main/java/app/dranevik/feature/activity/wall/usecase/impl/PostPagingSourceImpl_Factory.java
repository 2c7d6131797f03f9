/*
 * Builds PostPagingSourceImpl for Dagger from CoroutineDispatchers, the PostRemoteRepository
 * interface, a PostMapper and a VerificationSettingsRepository. The constructor stores four
 * providers. get() resolves them and calls newInstance, so each call yields a new paging source
 * with freshly resolved dependencies. Unlike the use case factories, the dispatchers come first
 * here, matching the parameter order of PostPagingSourceImpl.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPagingSourceImpl_Factory implements Factory<PostPagingSourceImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PostRemoteRepository> postRepositoryProvider;

  private final Provider<PostMapper> postMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PostPagingSourceImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostRemoteRepository> postRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.postMapperProvider = postMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public PostPagingSourceImpl get() {
    // The providers are resolved left to right: dispatchers, repository, mapper, then verification
    // settings. Every call constructs a new PostPagingSourceImpl, so no instance is reused between
    // calls.
    return newInstance(dispatchersProvider.get(), postRepositoryProvider.get(), postMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PostPagingSourceImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PostRemoteRepository> postRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PostPagingSourceImpl_Factory(dispatchersProvider, postRepositoryProvider, postMapperProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * The four values must already be resolved, and this is the only place in the class that calls
   * the PostPagingSourceImpl constructor.
   */
  public static PostPagingSourceImpl newInstance(CoroutineDispatchers dispatchers,
      PostRemoteRepository postRepository, PostMapper postMapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new PostPagingSourceImpl(dispatchers, postRepository, postMapper, verificationSettingsRepository);
  }
}
