/*
 * Supplies DiscoverPostsGenericSearchUseCaseImpl objects as a dagger Factory: get resolves a
 * ResponseHandler and a DiscoverRepository from their Providers and passes them to newInstance,
 * which calls the constructor. The static create only stores the two Providers; nothing is
 * resolved until get runs.
 */
package app.dranevik.feature.discover.usecase.posts.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPostsGenericSearchUseCaseImpl_Factory implements Factory<DiscoverPostsGenericSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverPostsGenericSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverPostsGenericSearchUseCaseImpl get() {
    // Resolves the handler before the repository; each get builds a new use case, while whether
    // the two inputs are shared depends on their Providers.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static DiscoverPostsGenericSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverPostsGenericSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  /**
   * Argument order matches the constructor: handler first, repository second.
   */
  public static DiscoverPostsGenericSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository) {
    return new DiscoverPostsGenericSearchUseCaseImpl(responseHandler, repository);
  }
}
