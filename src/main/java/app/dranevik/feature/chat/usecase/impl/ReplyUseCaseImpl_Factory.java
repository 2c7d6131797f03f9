/*
 * Builds ReplyUseCaseImpl objects for dependency injection from four providers: coroutine
 * dispatchers, a response handler, the message remote repository and a mapper from MessageData to
 * Message. The static create method bundles the providers into a factory. Each get call asks every
 * provider for a value and hands the four values, in constructor order, to newInstance, which
 * calls the constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.api.network.response.MessageData;
import app.dranevik.feature.chat.model.Message;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyUseCaseImpl_Factory implements Factory<ReplyUseCaseImpl> {
  /**
   * The factory keeps the providers rather than their values, so each dependency is looked up
   * again at every get call and not when the factory is built.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  private final Provider<SingleMapper<MessageData, Message>> messageMapperProvider;

  public ReplyUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<MessageData, Message>> messageMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ReplyUseCaseImpl get() {
    // Every call makes a new ReplyUseCaseImpl, asking the providers left to right, dispatchers
    // first and the mapper last.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), messageMapperProvider.get());
  }

  public static ReplyUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<MessageData, Message>> messageMapperProvider) {
    return new ReplyUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, messageMapperProvider);
  }

  /**
   * Calls the constructor directly with values the caller already holds, without going through any
   * provider.
   */
  public static ReplyUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository,
      SingleMapper<MessageData, Message> messageMapper) {
    return new ReplyUseCaseImpl(dispatchers, responseHandler, remoteRepository, messageMapper);
  }
}
