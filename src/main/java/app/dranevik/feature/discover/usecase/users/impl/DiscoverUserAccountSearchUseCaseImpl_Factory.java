/*
 * Supplies DiscoverUserAccountSearchUseCaseImpl instances to Dagger from a ResponseHandler
 * provider and a DiscoverRepository provider. Construction, either directly or through create,
 * only stores the providers. Each get call then pulls one value from each provider and passes them
 * to newInstance, the one place that calls the use case constructor.
 */
package app.dranevik.feature.discover.usecase.users.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserAccountSearchUseCaseImpl_Factory implements Factory<DiscoverUserAccountSearchUseCaseImpl> {
  /**
   * Held as a Provider, not a value, so each get asks it again; the binding decides whether that
   * yields a shared or a new handler.
   */
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public DiscoverUserAccountSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverUserAccountSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static DiscoverUserAccountSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new DiscoverUserAccountSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  public static DiscoverUserAccountSearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      DiscoverRepository repository) {
    return new DiscoverUserAccountSearchUseCaseImpl(responseHandler, repository);
  }
}
