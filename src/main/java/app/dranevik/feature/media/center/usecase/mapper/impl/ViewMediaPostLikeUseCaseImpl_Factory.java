/*
 * Supplies ViewMediaPostLikeUseCaseImpl instances for Dagger from a single provider of the remote
 * repository. The repository is resolved only when get() runs and is passed through newInstance()
 * to the constructor.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewMediaPostLikeUseCaseImpl_Factory implements Factory<ViewMediaPostLikeUseCaseImpl> {
  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  public ViewMediaPostLikeUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
  }

  @Override
  public ViewMediaPostLikeUseCaseImpl get() {
    // Each call asks the provider again and wraps the result in a new use case object.
    return newInstance(mediaCenterRemoteRepositoryProvider.get());
  }

  public static ViewMediaPostLikeUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    return new ViewMediaPostLikeUseCaseImpl_Factory(mediaCenterRemoteRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already available, without any provider.
   */
  public static ViewMediaPostLikeUseCaseImpl newInstance(
      MediaCenterRemoteRepository mediaCenterRemoteRepository) {
    return new ViewMediaPostLikeUseCaseImpl(mediaCenterRemoteRepository);
  }
}
