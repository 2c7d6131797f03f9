/*
 * Produces ProfileSettingsRepositoryImpl for Dagger by resolving four providers: dispatchers, the
 * profile-settings store, the app-info source and the onboarding API. create and the constructor
 * only hold the providers. get() resolves each one once per call and forwards them to newInstance,
 * the single call site of the repository constructor. Callers that already have the four
 * dependencies can call newInstance directly and skip the providers.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsRepositoryImpl_Factory implements Factory<ProfileSettingsRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<ProfileSettingsStore> profileSettingsStoreProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<OnboardAPI> apiProvider;

  public ProfileSettingsRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<ProfileSettingsStore> profileSettingsStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileSettingsStoreProvider = profileSettingsStoreProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileSettingsRepositoryImpl get() {
    // Arguments resolve left to right, dispatcher first and API last. An exception from any
    // provider aborts the call before later providers run, so no partially built repository
    // escapes.
    return newInstance(dispatcherProvider.get(), profileSettingsStoreProvider.get(), appInfoSourceProvider.get(), apiProvider.get());
  }

  public static ProfileSettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<ProfileSettingsStore> profileSettingsStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    return new ProfileSettingsRepositoryImpl_Factory(dispatcherProvider, profileSettingsStoreProvider, appInfoSourceProvider, apiProvider);
  }

  /**
   * No providers are involved in newInstance. It constructs the repository from ready values in
   * the constructor's parameter order, and every get() call goes through it.
   */
  public static ProfileSettingsRepositoryImpl newInstance(CoroutineDispatchers dispatcher,
      ProfileSettingsStore profileSettingsStore, AppInfoSource appInfoSource, OnboardAPI api) {
    return new ProfileSettingsRepositoryImpl(dispatcher, profileSettingsStore, appInfoSource, api);
  }
}
