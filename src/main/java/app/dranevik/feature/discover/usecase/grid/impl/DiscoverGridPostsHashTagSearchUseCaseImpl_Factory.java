/*
 * Hands out DiscoverGridPostsHashTagSearchUseCaseImpl instances through Dagger's Factory
 * interface. The two stored providers are queried on each get(), and their values go straight to
 * newInstance, which calls the constructor.
 */
package app.dranevik.feature.discover.usecase.grid.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGridPostsHashTagSearchUseCaseImpl_Factory implements Factory<DiscoverGridPostsHashTagSearchUseCaseImpl> {
  /**
   * The providers are kept rather than their values, so every get() asks them again and any reuse
   * is left to whatever the providers themselves do.
   */
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverGridPostsHashTagSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverGridPostsHashTagSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, taking the providers in the same order.
   */
  public static DiscoverGridPostsHashTagSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverGridPostsHashTagSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  public static DiscoverGridPostsHashTagSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository) {
    return new DiscoverGridPostsHashTagSearchUseCaseImpl(responseHandler, repository);
  }
}
