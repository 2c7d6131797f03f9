/*
 * Supplies RemoveReactionUseCaseImpl to Dagger from providers of coroutine dispatchers, a response
 * handler and the message remote repository. It resolves all three in get() and passes them to
 * newInstance, which calls the use-case constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveReactionUseCaseImpl_Factory implements Factory<RemoveReactionUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * This use case takes the message remote repository, not the reaction repository that the
   * reaction-loading factories inject.
   */
  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  public RemoveReactionUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RemoveReactionUseCaseImpl get() {
    // Each call constructs a new use case, querying the providers dispatchers first and repository
    // last.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static RemoveReactionUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new RemoveReactionUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Parameter order matches the RemoveReactionUseCaseImpl constructor; the distinct types make a
   * mismatch a compile error.
   */
  public static RemoveReactionUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new RemoveReactionUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
