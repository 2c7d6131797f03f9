/*
 * Dagger factory that builds LoadMembershipUseCaseImpl from three providers. The constructor or
 * create stores the providers. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the use case constructor directly. Whether a provider returns a new or
 * shared dependency depends on how that provider is set up, not on this class.
 */
package app.dranevik.feature.membership.domain.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.membership.api.datasource.remote.MembershipRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMembershipUseCaseImpl_Factory implements Factory<LoadMembershipUseCaseImpl> {
  private final Provider<MembershipRemoteRepository> membershipRemoteRepositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  public LoadMembershipUseCaseImpl_Factory(
      Provider<MembershipRemoteRepository> membershipRemoteRepositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    this.membershipRemoteRepositoryProvider = membershipRemoteRepositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadMembershipUseCaseImpl get() {
    // Providers are queried on every call and nothing is cached here, so two get calls yield two
    // separate use case instances.
    return newInstance(membershipRemoteRepositoryProvider.get(), responseHandlerProvider.get(), dispatcherProvider.get());
  }

  public static LoadMembershipUseCaseImpl_Factory create(
      Provider<MembershipRemoteRepository> membershipRemoteRepositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    return new LoadMembershipUseCaseImpl_Factory(membershipRemoteRepositoryProvider, responseHandlerProvider, dispatcherProvider);
  }

  /**
   * Builds the use case without providers when the three dependencies are already at hand.
   */
  public static LoadMembershipUseCaseImpl newInstance(
      MembershipRemoteRepository membershipRemoteRepository, ResponseHandler responseHandler,
      CoroutineDispatchers dispatcher) {
    return new LoadMembershipUseCaseImpl(membershipRemoteRepository, responseHandler, dispatcher);
  }
}
