/*
 * Builds LoadReactionsByMessageIdImpl for Dagger from coroutine dispatchers, a response handler
 * and the reaction remote repository. The factory keeps only providers; get() resolves all three
 * and newInstance calls the use-case constructor with them.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.ReactionRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReactionsByMessageIdImpl_Factory implements Factory<LoadReactionsByMessageIdImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Typed to ReactionRemoteRepository rather than MessageRemoteRepository, so this use case is
   * wired to the reaction repository binding even though the field name matches the message-based
   * factories.
   */
  private final Provider<ReactionRemoteRepository> remoteRepositoryProvider;

  public LoadReactionsByMessageIdImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ReactionRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LoadReactionsByMessageIdImpl get() {
    // Returns a new instance per call, with the providers resolved left to right.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static LoadReactionsByMessageIdImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ReactionRemoteRepository> remoteRepositoryProvider) {
    return new LoadReactionsByMessageIdImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Allows direct construction from ready dependencies, bypassing the providers.
   */
  public static LoadReactionsByMessageIdImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, ReactionRemoteRepository remoteRepository) {
    return new LoadReactionsByMessageIdImpl(dispatchers, responseHandler, remoteRepository);
  }
}
