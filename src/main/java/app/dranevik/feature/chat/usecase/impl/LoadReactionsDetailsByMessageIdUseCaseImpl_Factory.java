/*
 * Creates LoadReactionsDetailsByMessageIdUseCaseImpl instances for Dagger from four providers:
 * coroutine dispatchers, a response handler, the reaction remote repository, and a mapper turning
 * ReactionsByMessage into ReactionDetail. The constructor and create only capture the providers.
 * get() reads each one once per call, and newInstance forwards the resolved values to the use-case
 * constructor in that same order.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.ReactionRemoteRepository;
import app.dranevik.feature.chat.api.network.response.ReactionsByMessage;
import app.dranevik.feature.chat.model.ReactionDetail;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReactionsDetailsByMessageIdUseCaseImpl_Factory implements Factory<LoadReactionsDetailsByMessageIdUseCaseImpl> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<ReactionRemoteRepository> remoteRepositoryProvider;

  /**
   * Bound by the full type SingleMapper<ReactionsByMessage, ReactionDetail>, so a mapper
   * registered for other type arguments does not satisfy it.
   */
  private final Provider<SingleMapper<ReactionsByMessage, ReactionDetail>> mapperProvider;

  /**
   * Stores the four providers unchecked, so a null provider surfaces only as a
   * NullPointerException inside get().
   */
  public LoadReactionsDetailsByMessageIdUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ReactionRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<ReactionsByMessage, ReactionDetail>> mapperProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadReactionsDetailsByMessageIdUseCaseImpl get() {
    // Yields a distinct use case on each call, since newInstance always constructs with new.
    return newInstance(coroutineDispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static LoadReactionsDetailsByMessageIdUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ReactionRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<ReactionsByMessage, ReactionDetail>> mapperProvider) {
    return new LoadReactionsDetailsByMessageIdUseCaseImpl_Factory(coroutineDispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, mapperProvider);
  }

  /**
   * Accepts already-resolved dependencies for callers that do not go through providers; argument
   * order must match the use-case constructor.
   */
  public static LoadReactionsDetailsByMessageIdUseCaseImpl newInstance(
      CoroutineDispatchers coroutineDispatchers, ResponseHandler responseHandler,
      ReactionRemoteRepository remoteRepository,
      SingleMapper<ReactionsByMessage, ReactionDetail> mapper) {
    return new LoadReactionsDetailsByMessageIdUseCaseImpl(coroutineDispatchers, responseHandler, remoteRepository, mapper);
  }
}
