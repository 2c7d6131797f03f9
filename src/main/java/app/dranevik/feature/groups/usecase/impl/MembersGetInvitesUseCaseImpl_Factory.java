/*
 * Creates MembersGetInvitesUseCaseImpl instances from five dependencies held as Providers, which
 * are not resolved until get is called. get asks each provider for a value in constructor order
 * and passes the values to newInstance, which calls the constructor directly, while create only
 * wraps the providers. Every dependency has its own type, so a change to the use case
 * constructor's parameter list fails to compile here instead of silently swapping arguments.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.MyGroupsMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersGetInvitesUseCaseImpl_Factory implements Factory<MembersGetInvitesUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<MyGroupsMapper> myGroupsMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public MembersGetInvitesUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<MyGroupsMapper> myGroupsMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.myGroupsMapperProvider = myGroupsMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public MembersGetInvitesUseCaseImpl get() {
    // Every call queries all five providers again. Whether dependencies are shared between use
    // case instances therefore depends on how each provider is scoped, not on this factory.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), myGroupsMapperProvider.get(), dispatchersProvider.get(), accountSourceProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static MembersGetInvitesUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<MyGroupsMapper> myGroupsMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new MembersGetInvitesUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, myGroupsMapperProvider, dispatchersProvider, accountSourceProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the five dependencies can build the
   * use case without a Dagger graph.
   */
  public static MembersGetInvitesUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, MyGroupsMapper myGroupsMapper, CoroutineDispatchers dispatchers,
      AccountSource accountSource) {
    return new MembersGetInvitesUseCaseImpl(responseHandler, repository, myGroupsMapper, dispatchers, accountSource);
  }
}
