/*
 * Builds DataSourceProviderImpl objects for Dagger from three providers that are stored at
 * construction. get() resolves the account source, the media key use case and the app config, in
 * that order, and hands them to newInstance, which calls the constructor directly. create only
 * wraps the three providers in a new factory. The factory holds no other state.
 */
package app.dranevik.braintap;

import app.dranevik.core.AppConfig;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.usecase.mapper.ExternalMediaKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceProviderImpl_Factory implements Factory<DataSourceProviderImpl> {
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<ExternalMediaKeyUseCase> mediaKeyUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DataSourceProviderImpl_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<ExternalMediaKeyUseCase> mediaKeyUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.mediaKeyUseCaseProvider = mediaKeyUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DataSourceProviderImpl get() {
    // All three providers are resolved on each call, so every get() builds a new
    // DataSourceProviderImpl. The order of the arguments must match the constructor's parameter
    // order.
    return newInstance(accountSourceProvider.get(), mediaKeyUseCaseProvider.get(), appConfigProvider.get());
  }

  public static DataSourceProviderImpl_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<ExternalMediaKeyUseCase> mediaKeyUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DataSourceProviderImpl_Factory(accountSourceProvider, mediaKeyUseCaseProvider, appConfigProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies, bypassing the
   * providers.
   */
  public static DataSourceProviderImpl newInstance(AccountSource accountSource,
      ExternalMediaKeyUseCase mediaKeyUseCase, AppConfig appConfig) {
    return new DataSourceProviderImpl(accountSource, mediaKeyUseCase, appConfig);
  }
}
