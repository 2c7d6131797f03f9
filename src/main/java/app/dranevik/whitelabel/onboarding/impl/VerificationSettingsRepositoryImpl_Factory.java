/*
 * Builds VerificationSettingsRepositoryImpl for Dagger from four providers: dispatchers, the
 * verification-settings store, the app-info source and the onboarding API. Calling create or the
 * constructor only records the providers. Each get() then resolves all four in order and calls
 * newInstance, which invokes the repository constructor. Since the four parameter types are
 * distinct, positional mistakes among get(), create, newInstance and the repository constructor
 * surface as compile errors.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationSettingsRepositoryImpl_Factory implements Factory<VerificationSettingsRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<VerificationSettingsStore> verificationSettingsStoreProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<OnboardAPI> apiProvider;

  /**
   * The providers are stored unchecked and unresolved. Nothing they supply is created until get()
   * is called, and a null provider only fails at that point.
   */
  public VerificationSettingsRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<VerificationSettingsStore> verificationSettingsStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.verificationSettingsStoreProvider = verificationSettingsStoreProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerificationSettingsRepositoryImpl get() {
    // A new repository is built on every call. Java's left-to-right evaluation fetches the
    // dispatcher first and the API last, and a throwing provider ends the call before the
    // constructor runs.
    return newInstance(dispatcherProvider.get(), verificationSettingsStoreProvider.get(), appInfoSourceProvider.get(), apiProvider.get());
  }

  public static VerificationSettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<VerificationSettingsStore> verificationSettingsStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    return new VerificationSettingsRepositoryImpl_Factory(dispatcherProvider, verificationSettingsStoreProvider, appInfoSourceProvider, apiProvider);
  }

  /**
   * Constructs the repository directly from values that are already resolved. get() relies on this
   * method, so any change to the constructor's parameters must be mirrored here and in get().
   */
  public static VerificationSettingsRepositoryImpl newInstance(CoroutineDispatchers dispatcher,
      VerificationSettingsStore verificationSettingsStore, AppInfoSource appInfoSource,
      OnboardAPI api) {
    return new VerificationSettingsRepositoryImpl(dispatcher, verificationSettingsStore, appInfoSource, api);
  }
}
