/*
 * Builds GroupCategoriesUseCaseImpl objects from providers of a ResponseHandler, a GroupRepository
 * and a GroupCategoryMapper. The constructor keeps the providers unresolved. get looks each one up
 * and forwards the results to newInstance, the single call site of the use case constructor.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupCategoryMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCategoriesUseCaseImpl_Factory implements Factory<GroupCategoriesUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupCategoryMapper> groupCategoryMapperProvider;

  public GroupCategoriesUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupCategoryMapper> groupCategoryMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupCategoryMapperProvider = groupCategoryMapperProvider;
  }

  @Override
  public GroupCategoriesUseCaseImpl get() {
    // A new use case comes back from every call, since newInstance always uses new. Arguments
    // follow the constructor order: handler, repository, mapper.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), groupCategoryMapperProvider.get());
  }

  /**
   * Wraps providers into a factory so the graph can defer lookups until get.
   */
  public static GroupCategoriesUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupCategoryMapper> groupCategoryMapperProvider) {
    return new GroupCategoriesUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, groupCategoryMapperProvider);
  }

  public static GroupCategoriesUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, GroupCategoryMapper groupCategoryMapper) {
    return new GroupCategoriesUseCaseImpl(responseHandler, repository, groupCategoryMapper);
  }
}
