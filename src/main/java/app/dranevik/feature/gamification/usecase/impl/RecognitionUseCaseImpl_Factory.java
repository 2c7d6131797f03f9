/*
 * Builds RecognitionUseCaseImpl for Dagger from five providers. Besides the repository, response
 * handler, dispatchers and RecognitionMapper used by the sibling use cases, it also takes a
 * SpotlightUseCase, so one use case is injected into another. create captures the providers, get
 * resolves all five and newInstance calls the constructor. The spotlight use case is requested
 * last and passed as the final constructor argument.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.SpotlightUseCase;
import app.dranevik.feature.gamification.usecase.mapper.RecognitionMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionUseCaseImpl_Factory implements Factory<RecognitionUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RecognitionMapper> mapperProvider;

  /**
   * Supplies the SpotlightUseCase that the recognition use case needs. It is resolved each time
   * get runs, not when the factory is created.
   */
  private final Provider<SpotlightUseCase> spotlightUseCaseProvider;

  public RecognitionUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<RecognitionMapper> mapperProvider,
      Provider<SpotlightUseCase> spotlightUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.spotlightUseCaseProvider = spotlightUseCaseProvider;
  }

  @Override
  public RecognitionUseCaseImpl get() {
    // Left-to-right evaluation means the SpotlightUseCase is obtained after the other four
    // dependencies. Any work its provider does runs before RecognitionUseCaseImpl is constructed,
    // and an exception there prevents the recognition use case from being created.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get(), spotlightUseCaseProvider.get());
  }

  public static RecognitionUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RecognitionMapper> mapperProvider,
      Provider<SpotlightUseCase> spotlightUseCaseProvider) {
    return new RecognitionUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider, spotlightUseCaseProvider);
  }

  /**
   * Construction path for callers that already hold all five dependencies. Its parameter order
   * mirrors the constructor.
   */
  public static RecognitionUseCaseImpl newInstance(GamificationRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers, RecognitionMapper mapper,
      SpotlightUseCase spotlightUseCase) {
    return new RecognitionUseCaseImpl(repository, responseHandler, dispatchers, mapper, spotlightUseCase);
  }
}
