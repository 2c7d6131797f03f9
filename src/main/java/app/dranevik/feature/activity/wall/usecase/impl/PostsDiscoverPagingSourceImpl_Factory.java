/*
 * Builds PostsDiscoverPagingSourceImpl for Dagger from a DiscoverRemoteRepository, a
 * DiscoverPostMapper and a VerificationSettingsRepository. It follows the shape of
 * PostPagingSourceImpl_Factory but uses the discover repository and mapper and takes no
 * CoroutineDispatchers. The providers are stored at construction and resolved only in get(), which
 * forwards the results to newInstance.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.feature.activity.wall.api.datasource.remote.DiscoverRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.DiscoverPostMapper;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsDiscoverPagingSourceImpl_Factory implements Factory<PostsDiscoverPagingSourceImpl> {
  private final Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider;

  private final Provider<DiscoverPostMapper> discoverPostMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PostsDiscoverPagingSourceImpl_Factory(
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<DiscoverPostMapper> discoverPostMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.discoverRemoteRepositoryProvider = discoverRemoteRepositoryProvider;
    this.discoverPostMapperProvider = discoverPostMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public PostsDiscoverPagingSourceImpl get() {
    // Each call resolves the repository, the mapper and the verification settings in that order
    // and returns a new paging source; this factory caches no instance.
    return newInstance(discoverRemoteRepositoryProvider.get(), discoverPostMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PostsDiscoverPagingSourceImpl_Factory create(
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<DiscoverPostMapper> discoverPostMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PostsDiscoverPagingSourceImpl_Factory(discoverRemoteRepositoryProvider, discoverPostMapperProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * This method takes resolved values and calls the constructor, and get() relies on it, so any
   * change to the constructor's parameters must be mirrored here, in get() and in create.
   */
  public static PostsDiscoverPagingSourceImpl newInstance(
      DiscoverRemoteRepository discoverRemoteRepository, DiscoverPostMapper discoverPostMapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new PostsDiscoverPagingSourceImpl(discoverRemoteRepository, discoverPostMapper, verificationSettingsRepository);
  }
}
