/*
 * Builds CreateMemberUseCaseImpl objects from providers of a ResponseHandler, a GroupRepository
 * and a CreateMemberMapper. Unlike the group-creation factory it takes no dispatchers. get
 * resolves the three providers and passes them to newInstance, which calls the constructor; create
 * wraps providers into a factory for the graph.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.CreateMemberMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMemberUseCaseImpl_Factory implements Factory<CreateMemberUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<CreateMemberMapper> createMemberMapperProvider;

  public CreateMemberUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<CreateMemberMapper> createMemberMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.createMemberMapperProvider = createMemberMapperProvider;
  }

  @Override
  public CreateMemberUseCaseImpl get() {
    // Providers are resolved on every call, so each call returns a new use case built with
    // whatever the providers hand back at that moment.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), createMemberMapperProvider.get());
  }

  public static CreateMemberUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<CreateMemberMapper> createMemberMapperProvider) {
    return new CreateMemberUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, createMemberMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static CreateMemberUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, CreateMemberMapper createMemberMapper) {
    return new CreateMemberUseCaseImpl(responseHandler, repository, createMemberMapper);
  }
}
