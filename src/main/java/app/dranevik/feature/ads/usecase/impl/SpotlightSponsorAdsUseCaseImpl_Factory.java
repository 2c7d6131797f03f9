/*
 * Builds SpotlightSponsorAdsUseCaseImpl for Dagger from the spotlight ads repository and its DTO
 * mapper, a profile reader, a response handler, coroutine dispatchers, app info and an account
 * source. The constructor and create() store the seven providers without resolving them. Each
 * get() draws one value from every provider and forwards them to newInstance, which invokes the
 * use case constructor, so each call produces its own use case object. Unlike the other ads use
 * case factories, the profile reader comes second, right after the repository, in every parameter
 * list here.
 */
package app.dranevik.feature.ads.usecase.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.SpotlightSponsorAdsRepository;
import app.dranevik.feature.ads.usecase.mapper.SpotlightSponsorAdsDtoMapper;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightSponsorAdsUseCaseImpl_Factory implements Factory<SpotlightSponsorAdsUseCaseImpl> {
  private final Provider<SpotlightSponsorAdsRepository> repositoryProvider;

  /**
   * This sits second, not sixth as in the banner, dashboard and leaderboard factories, because it
   * follows this use case's constructor.
   */
  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SpotlightSponsorAdsDtoMapper> mapperProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SpotlightSponsorAdsUseCaseImpl_Factory(
      Provider<SpotlightSponsorAdsRepository> repositoryProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SpotlightSponsorAdsDtoMapper> mapperProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AccountSource> accountSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public SpotlightSponsorAdsUseCaseImpl get() {
    // The providers are resolved left to right, so the profile reader is obtained before the
    // response handler. If one throws, the later providers are not called and nothing is built.
    return newInstance(repositoryProvider.get(), readProfileUseCaseProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get());
  }

  public static SpotlightSponsorAdsUseCaseImpl_Factory create(
      Provider<SpotlightSponsorAdsRepository> repositoryProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SpotlightSponsorAdsDtoMapper> mapperProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AccountSource> accountSourceProvider) {
    // This wraps the providers without calling any of them. Wiring the graph therefore resolves no
    // dependency.
    return new SpotlightSponsorAdsUseCaseImpl_Factory(repositoryProvider, readProfileUseCaseProvider, responseHandlerProvider, dispatchersProvider, mapperProvider, appInfoSourceProvider, accountSourceProvider);
  }

  public static SpotlightSponsorAdsUseCaseImpl newInstance(
      SpotlightSponsorAdsRepository repository, ReadProfileUseCase readProfileUseCase,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers,
      SpotlightSponsorAdsDtoMapper mapper, AppInfoSource appInfoSource,
      AccountSource accountSource) {
    // The arguments follow SpotlightSponsorAdsUseCaseImpl's constructor exactly. All seven types
    // differ, so a reorder fails to compile. Do not copy the parameter order of the sibling
    // factories, whose profile reader comes later.
    return new SpotlightSponsorAdsUseCaseImpl(repository, readProfileUseCase, responseHandler, dispatchers, mapper, appInfoSource, accountSource);
  }
}
