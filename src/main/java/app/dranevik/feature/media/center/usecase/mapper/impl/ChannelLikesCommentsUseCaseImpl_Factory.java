/*
 * Builds ChannelLikesCommentsUseCaseImpl objects for Dagger from one provider of the media center
 * remote repository. get() reads the stored provider each time and passes the result to
 * newInstance, which calls the use case constructor.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelLikesCommentsUseCaseImpl_Factory implements Factory<ChannelLikesCommentsUseCaseImpl> {
  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  public ChannelLikesCommentsUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
  }

  @Override
  public ChannelLikesCommentsUseCaseImpl get() {
    // A fresh provider lookup happens on each call, so any sharing of the repository follows its
    // binding scope.
    return newInstance(mediaCenterRemoteRepositoryProvider.get());
  }

  public static ChannelLikesCommentsUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider) {
    return new ChannelLikesCommentsUseCaseImpl_Factory(mediaCenterRemoteRepositoryProvider);
  }

  public static ChannelLikesCommentsUseCaseImpl newInstance(
      MediaCenterRemoteRepository mediaCenterRemoteRepository) {
    return new ChannelLikesCommentsUseCaseImpl(mediaCenterRemoteRepository);
  }
}
