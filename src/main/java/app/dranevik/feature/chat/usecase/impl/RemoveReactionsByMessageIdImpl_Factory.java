/*
 * Builds RemoveReactionsByMessageIdImpl objects for Dagger from four providers: coroutine
 * dispatchers, a response handler, the message remote repository and a RemoveReactionMapper. The
 * factory stores them at construction. get() resolves each once, and newInstance forwards them to
 * the use-case constructor in that order.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.mapper.RemoveReactionMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveReactionsByMessageIdImpl_Factory implements Factory<RemoveReactionsByMessageIdImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * Requested under its own type RemoveReactionMapper, unlike the other mappers in these
   * factories, which are requested as generic SingleMapper types.
   */
  private final Provider<RemoveReactionMapper> mapperProvider;

  /**
   * No null checks are done, so a null provider is only detected as a NullPointerException inside
   * get().
   */
  public RemoveReactionsByMessageIdImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<RemoveReactionMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoveReactionsByMessageIdImpl get() {
    // Returns a distinct instance on each call, built from whatever the providers return at that
    // moment.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static RemoveReactionsByMessageIdImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<RemoveReactionMapper> mapperProvider) {
    return new RemoveReactionsByMessageIdImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, mapperProvider);
  }

  public static RemoveReactionsByMessageIdImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository,
      RemoveReactionMapper mapper) {
    return new RemoveReactionsByMessageIdImpl(dispatchers, responseHandler, remoteRepository, mapper);
  }
}
