/*
 * Creates MyGroupsUseCaseImpl instances from five Providers that stay unresolved until get runs,
 * then hands the obtained values to newInstance, which calls the constructor. Unlike the invites
 * use case factory in the same package, this one takes the account source before the dispatchers.
 * That order is kept alike in the constructor, create, get and newInstance.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.MyGroupsMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupsUseCaseImpl_Factory implements Factory<MyGroupsUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<MyGroupsMapper> myGroupsMapperProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MyGroupsUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<MyGroupsMapper> myGroupsMapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.myGroupsMapperProvider = myGroupsMapperProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MyGroupsUseCaseImpl get() {
    // A new value is requested from each provider on every call. Whether it is the same object
    // each time depends on the provider's scope, not on this factory.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), myGroupsMapperProvider.get(), accountSourceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static MyGroupsUseCaseImpl_Factory create(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<MyGroupsMapper> myGroupsMapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyGroupsUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, myGroupsMapperProvider, accountSourceProvider, dispatchersProvider);
  }

  /**
   * Direct construction path that needs no providers; the arguments are forwarded unchanged to the
   * use case constructor.
   */
  public static MyGroupsUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, MyGroupsMapper myGroupsMapper, AccountSource accountSource,
      CoroutineDispatchers dispatchers) {
    return new MyGroupsUseCaseImpl(responseHandler, repository, myGroupsMapper, accountSource, dispatchers);
  }
}
