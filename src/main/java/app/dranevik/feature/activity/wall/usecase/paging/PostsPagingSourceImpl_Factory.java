/*
 * Builds PostsPagingSourceImpl objects for Dagger from three providers: the post remote
 * repository, the post mapper and the verification settings repository. get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor, so every get() yields
 * a new paging source. create() is the static way to wire the providers in, and newInstance lets
 * callers pass ready-made dependencies without any provider.
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsPagingSourceImpl_Factory implements Factory<PostsPagingSourceImpl> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<PostRemoteRepository> postRemoteRepositoryProvider;

  private final Provider<PostMapper> postMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PostsPagingSourceImpl_Factory(
      Provider<PostRemoteRepository> postRemoteRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.postRemoteRepositoryProvider = postRemoteRepositoryProvider;
    this.postMapperProvider = postMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public PostsPagingSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order; whether the values are shared across calls depends on how each
    // provider is scoped.
    return newInstance(postRemoteRepositoryProvider.get(), postMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PostsPagingSourceImpl_Factory create(
      Provider<PostRemoteRepository> postRemoteRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PostsPagingSourceImpl_Factory(postRemoteRepositoryProvider, postMapperProvider, verificationSettingsRepositoryProvider);
  }

  public static PostsPagingSourceImpl newInstance(PostRemoteRepository postRemoteRepository,
      PostMapper postMapper, VerificationSettingsRepository verificationSettingsRepository) {
    return new PostsPagingSourceImpl(postRemoteRepository, postMapper, verificationSettingsRepository);
  }
}
