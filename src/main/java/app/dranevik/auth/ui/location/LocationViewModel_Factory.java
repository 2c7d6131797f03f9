/*
 * Builds LocationViewModel instances for dependency injection. The constructor stores three
 * providers, and each get() resolves the router, PlacesAutoComplete and SavedStateHandle at once
 * and passes them to newInstance. Nothing is wrapped in a lazy handle, so every dependency exists
 * before the view model does. create() is a static equivalent of the constructor.
 */
package app.dranevik.auth.ui.location;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.coreui.location.PlacesAutoComplete;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationContract.Router> routerProvider;

  private final Provider<PlacesAutoComplete> placesAutoCompleteProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationViewModel_Factory(Provider<LocationContract.Router> routerProvider,
      Provider<PlacesAutoComplete> placesAutoCompleteProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.placesAutoCompleteProvider = placesAutoCompleteProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationViewModel get() {
    // All three providers are asked again on each call, so instances are shared only if the
    // providers are scoped to do so.
    return newInstance(routerProvider.get(), placesAutoCompleteProvider.get(), savedStateHandleProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationContract.Router> routerProvider,
      Provider<PlacesAutoComplete> placesAutoCompleteProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationViewModel_Factory(routerProvider, placesAutoCompleteProvider, savedStateHandleProvider);
  }

  // Passes resolved values, in the same order, to the LocationViewModel constructor.
  public static LocationViewModel newInstance(LocationContract.Router router,
      PlacesAutoComplete placesAutoComplete, SavedStateHandle stateHandle) {
    return new LocationViewModel(router, placesAutoComplete, stateHandle);
  }
}
