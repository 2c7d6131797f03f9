/*
 * Builds SpotlightDetailViewModel objects for Dagger from three providers: a router, a sponsor-ads
 * use case and a SavedStateHandle. The constructor only stores the providers. Each get() call asks
 * every provider for a value and passes the three to newInstance, which calls the view model
 * constructor. create() is a static shorthand for the constructor, and newInstance lets a caller
 * that already holds the three values skip the providers.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.ads.usecase.SpotlightSponsorAdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightDetailViewModel_Factory implements Factory<SpotlightDetailViewModel> {
  private final Provider<SpotlightDetailContract.Router> routerProvider;

  private final Provider<SpotlightSponsorAdsUseCase> spotlightSponsorAdsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpotlightDetailViewModel_Factory(
      Provider<SpotlightDetailContract.Router> routerProvider,
      Provider<SpotlightSponsorAdsUseCase> spotlightSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.spotlightSponsorAdsUseCaseProvider = spotlightSponsorAdsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpotlightDetailViewModel get() {
    // Providers are queried in constructor parameter order on every call, and nothing is cached
    // here, so each call builds a separate view model.
    return newInstance(routerProvider.get(), spotlightSponsorAdsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SpotlightDetailViewModel_Factory create(
      Provider<SpotlightDetailContract.Router> routerProvider,
      Provider<SpotlightSponsorAdsUseCase> spotlightSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpotlightDetailViewModel_Factory(routerProvider, spotlightSponsorAdsUseCaseProvider, savedStateHandleProvider);
  }

  public static SpotlightDetailViewModel newInstance(SpotlightDetailContract.Router router,
      SpotlightSponsorAdsUseCase spotlightSponsorAdsUseCase, SavedStateHandle savedStateHandle) {
    return new SpotlightDetailViewModel(router, spotlightSponsorAdsUseCase, savedStateHandle);
  }
}
