/*
 * Supplies DiscoverGridPostsGenericSearchUseCaseImpl objects to Dagger by holding a Provider for
 * each of its two constructor dependencies. On each get(), it resolves both providers and hands
 * the values to newInstance.
 */
package app.dranevik.feature.discover.usecase.grid.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGridPostsGenericSearchUseCaseImpl_Factory implements Factory<DiscoverGridPostsGenericSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverGridPostsGenericSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverGridPostsGenericSearchUseCaseImpl get() {
    // Each call builds a fresh use case. responseHandlerProvider is resolved before
    // repositoryProvider because Java evaluates arguments left to right.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with these two providers.
   */
  public static DiscoverGridPostsGenericSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverGridPostsGenericSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, without going through any Provider.
   */
  public static DiscoverGridPostsGenericSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository) {
    return new DiscoverGridPostsGenericSearchUseCaseImpl(responseHandler, repository);
  }
}
