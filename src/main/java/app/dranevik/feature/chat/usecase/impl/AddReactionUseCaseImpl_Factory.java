/*
 * Produces AddReactionUseCaseImpl objects from four providers: coroutine dispatchers, a response
 * handler, the message remote repository and a reaction-install mapper. create() stores the
 * providers in a new factory. Each get() asks every provider for a value and hands the values to
 * newInstance, which calls the constructor directly. The factory caches nothing, so whether the
 * dependencies are fresh or shared depends only on the providers passed in.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.mapper.ReactionInstallMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReactionUseCaseImpl_Factory implements Factory<AddReactionUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  private final Provider<ReactionInstallMapper> reactionInstallMapperProvider;

  public AddReactionUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<ReactionInstallMapper> reactionInstallMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.reactionInstallMapperProvider = reactionInstallMapperProvider;
  }

  @Override
  public AddReactionUseCaseImpl get() {
    // Providers are read in constructor-parameter order, and a new AddReactionUseCaseImpl is built
    // on each call.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), reactionInstallMapperProvider.get());
  }

  public static AddReactionUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<ReactionInstallMapper> reactionInstallMapperProvider) {
    return new AddReactionUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, reactionInstallMapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers, but the argument
   * order must match the AddReactionUseCaseImpl constructor.
   */
  public static AddReactionUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository,
      ReactionInstallMapper reactionInstallMapper) {
    return new AddReactionUseCaseImpl(dispatchers, responseHandler, remoteRepository, reactionInstallMapper);
  }
}
