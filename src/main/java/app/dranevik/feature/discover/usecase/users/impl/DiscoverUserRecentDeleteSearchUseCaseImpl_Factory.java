/*
 * Supplies DiscoverUserRecentDeleteSearchUseCaseImpl instances to Dagger from two stored
 * providers, a ResponseHandler and a DiscoverRepository, with no mapper. Storing them via the
 * constructor or create resolves nothing. get asks each provider once, handler first, and hands
 * both values to newInstance.
 */
package app.dranevik.feature.discover.usecase.users.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserRecentDeleteSearchUseCaseImpl_Factory implements Factory<DiscoverUserRecentDeleteSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverUserRecentDeleteSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case per call, because newInstance always runs new; the dependencies
   * themselves are whatever the providers return.
   */
  @Override
  public DiscoverUserRecentDeleteSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static DiscoverUserRecentDeleteSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverUserRecentDeleteSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  public static DiscoverUserRecentDeleteSearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      DiscoverRepository repository) {
    return new DiscoverUserRecentDeleteSearchUseCaseImpl(responseHandler, repository);
  }
}
