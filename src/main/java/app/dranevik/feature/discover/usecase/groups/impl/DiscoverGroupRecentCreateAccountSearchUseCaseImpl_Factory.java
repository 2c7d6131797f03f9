/*
 * Builds DiscoverGroupRecentCreateAccountSearchUseCaseImpl objects for Dagger. Unlike the
 * person-mapping factories beside it, it needs only a ResponseHandler provider and a
 * DiscoverRepository provider. Both are resolved on each get() and passed to newInstance.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All of its state is the two final provider fields.
 */
public final class DiscoverGroupRecentCreateAccountSearchUseCaseImpl_Factory implements Factory<DiscoverGroupRecentCreateAccountSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverGroupRecentCreateAccountSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverGroupRecentCreateAccountSearchUseCaseImpl get() {
    // Each call yields a new use case, because newInstance always calls the constructor.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static DiscoverGroupRecentCreateAccountSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverGroupRecentCreateAccountSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  /**
   * Takes only two arguments, matching the two-parameter constructor of this use case.
   */
  public static DiscoverGroupRecentCreateAccountSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository) {
    return new DiscoverGroupRecentCreateAccountSearchUseCaseImpl(responseHandler, repository);
  }
}
