/*
 * Creates SearchUseCaseImpl instances from a response handler, the group repository and a
 * SearchGroupMapper, each held as a Provider and resolved only inside get. create wraps the
 * providers, and newInstance builds the use case from already resolved values.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.SearchGroupMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCaseImpl_Factory implements Factory<SearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SearchGroupMapper> searchGroupMapperProvider;

  public SearchUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SearchGroupMapper> searchGroupMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.searchGroupMapperProvider = searchGroupMapperProvider;
  }

  @Override
  public SearchUseCaseImpl get() {
    // The three providers are queried on every call, in the same order as the constructor
    // parameters, so each get may yield a use case with freshly supplied dependencies.
    return newInstance(responseHandlerProvider.get(), groupRepositoryProvider.get(), searchGroupMapperProvider.get());
  }

  public static SearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SearchGroupMapper> searchGroupMapperProvider) {
    return new SearchUseCaseImpl_Factory(responseHandlerProvider, groupRepositoryProvider, searchGroupMapperProvider);
  }

  public static SearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository groupRepository, SearchGroupMapper searchGroupMapper) {
    // Constructs the use case directly from concrete values, without consulting any provider.
    return new SearchUseCaseImpl(responseHandler, groupRepository, searchGroupMapper);
  }
}
