/*
 * Builds GroupReportUseCaseImpl objects from providers of a ResponseHandler and a GroupRepository;
 * unlike its sibling factories it takes no mapper. get resolves both providers and newInstance
 * passes them to the constructor.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupReportUseCaseImpl_Factory implements Factory<GroupReportUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  public GroupReportUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupReportUseCaseImpl get() {
    // Both providers are resolved on each call, handler first, and a new use case is returned
    // every time.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static GroupReportUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider) {
    return new GroupReportUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved.
   */
  public static GroupReportUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository) {
    return new GroupReportUseCaseImpl(responseHandler, repository);
  }
}
