/*
 * Builds DiscoverHashTagViewModel instances from four providers: the router, the whitelabel use
 * case, the Application and a SavedStateHandle. The constructor and create() only store the
 * providers. get() resolves all four in order and forwards them to newInstance, which calls the
 * view-model constructor. Each get() therefore returns a new view model.
 */
package app.dranevik.discover.ui.fragments.hashtag;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverHashTagViewModel_Factory implements Factory<DiscoverHashTagViewModel> {
  private final Provider<DiscoverHashTagContract.Router> routerProvider;

  /**
   * Supplies the dwuc argument of newInstance.
   */
  private final Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DiscoverHashTagViewModel_Factory(Provider<DiscoverHashTagContract.Router> routerProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.discoverSettingsProvider = discoverSettingsProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverHashTagViewModel get() {
    // Resolves each provider once per call, in constructor order. An exception from any provider
    // stops the call before the view model is constructed.
    return newInstance(routerProvider.get(), discoverSettingsProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static DiscoverHashTagViewModel_Factory create(
      Provider<DiscoverHashTagContract.Router> routerProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverHashTagViewModel_Factory(routerProvider, discoverSettingsProvider, applicationProvider, savedStateHandleProvider);
  }

  public static DiscoverHashTagViewModel newInstance(DiscoverHashTagContract.Router router,
      DiscoverWhitelabelUseCase dwuc, Application application, SavedStateHandle handle) {
    return new DiscoverHashTagViewModel(router, dwuc, application, handle);
  }
}
