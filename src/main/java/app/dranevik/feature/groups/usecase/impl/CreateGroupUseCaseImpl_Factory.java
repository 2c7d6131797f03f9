/*
 * Builds CreateGroupUseCaseImpl objects for the dependency graph from four providers: a
 * ResponseHandler, a GroupRepository, a CreateGroupMapper and CoroutineDispatchers. The providers
 * are stored unresolved, so nothing is looked up until get runs. get then resolves each one and
 * forwards them to newInstance, the only place the use case constructor is called.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.CreateGroupMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupUseCaseImpl_Factory implements Factory<CreateGroupUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<CreateGroupMapper> createGroupMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CreateGroupUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<CreateGroupMapper> createGroupMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.createGroupMapperProvider = createGroupMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateGroupUseCaseImpl get() {
    // Each call resolves all four providers again and returns a new use case. The providers are
    // read in the same order as the constructor parameters.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), createGroupMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point for wiring code that holds providers rather than resolved values.
   */
  public static CreateGroupUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<CreateGroupMapper> createGroupMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CreateGroupUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, createGroupMapperProvider, dispatchersProvider);
  }

  public static CreateGroupUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, CreateGroupMapper createGroupMapper,
      CoroutineDispatchers dispatchers) {
    return new CreateGroupUseCaseImpl(responseHandler, repository, createGroupMapper, dispatchers);
  }
}
