/*
 * Builds AddMediaPostLikeUseCaseImpl objects for Dagger from a single provider of the media center
 * remote repository. The provider is stored at construction and read on each get(), while
 * newInstance() builds the use case from a repository the caller already holds.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMediaPostLikeUseCaseImpl_Factory implements Factory<AddMediaPostLikeUseCaseImpl> {
  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  public AddMediaPostLikeUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
  }

  @Override
  public AddMediaPostLikeUseCaseImpl get() {
    // The repository is fetched anew for every use case built, so sharing follows the repository
    // binding's scope.
    return newInstance(mediaCenterRemoteRepositoryProvider.get());
  }

  public static AddMediaPostLikeUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    return new AddMediaPostLikeUseCaseImpl_Factory(mediaCenterRemoteRepositoryProvider);
  }

  public static AddMediaPostLikeUseCaseImpl newInstance(
      MediaCenterRemoteRepository mediaCenterRemoteRepository) {
    return new AddMediaPostLikeUseCaseImpl(mediaCenterRemoteRepository);
  }
}
