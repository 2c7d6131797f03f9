/*
 * Builds DashboardSponsorAdsUseCaseImpl for Dagger from the dashboard ads repository and its DTO
 * mapper, together with a response handler, coroutine dispatchers, app info, a profile reader and
 * an account source. The constructor and create() keep only the seven providers; nothing is
 * resolved until get(). Each get() pulls one value from every provider and hands them to
 * newInstance, which runs the use case constructor, so every call yields a separate use case
 * object. newInstance also lets callers supply ready instances and skip the providers entirely.
 */
package app.dranevik.feature.ads.usecase.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.DashboardSponsorAdsRepository;
import app.dranevik.feature.ads.usecase.mapper.DashboardSponsorAdsDtoMapper;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSponsorAdsUseCaseImpl_Factory implements Factory<DashboardSponsorAdsUseCaseImpl> {
  /**
   * The fields mirror the constructor parameters one to one, in the order get() forwards them.
   */
  private final Provider<DashboardSponsorAdsRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DashboardSponsorAdsDtoMapper> mapperProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public DashboardSponsorAdsUseCaseImpl_Factory(
      Provider<DashboardSponsorAdsRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DashboardSponsorAdsDtoMapper> mapperProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public DashboardSponsorAdsUseCaseImpl get() {
    // The providers are resolved left to right. An exception from one stops the rest from being
    // called and no use case is created.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get(), appInfoSourceProvider.get(), readProfileUseCaseProvider.get(), accountSourceProvider.get());
  }

  /**
   * This stores the providers without calling them, so creating the factory has no side effects on
   * the dependencies.
   */
  public static DashboardSponsorAdsUseCaseImpl_Factory create(
      Provider<DashboardSponsorAdsRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DashboardSponsorAdsDtoMapper> mapperProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new DashboardSponsorAdsUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider, appInfoSourceProvider, readProfileUseCaseProvider, accountSourceProvider);
  }

  public static DashboardSponsorAdsUseCaseImpl newInstance(
      DashboardSponsorAdsRepository repository, ResponseHandler responseHandler,
      CoroutineDispatchers dispatchers, DashboardSponsorAdsDtoMapper mapper,
      AppInfoSource appInfoSource, ReadProfileUseCase readProfileUseCase,
      AccountSource accountSource) {
    // The argument order must match DashboardSponsorAdsUseCaseImpl's constructor. Each parameter
    // has a distinct type, so a swap fails to compile. Adding a constructor parameter needs a
    // matching field, provider argument and get() argument here.
    return new DashboardSponsorAdsUseCaseImpl(repository, responseHandler, dispatchers, mapper, appInfoSource, readProfileUseCase, accountSource);
  }
}
