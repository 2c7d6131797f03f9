/*
 * Creates CropImageViewModel objects by drawing a crop router, a UriHandler and a SavedStateHandle
 * from three providers and passing them to the constructor. Each get resolves all three providers
 * anew, while create wraps providers into a factory and newInstance builds the view model from
 * dependencies already in hand. The factory holds only providers, so it keeps no view model state
 * between calls.
 */
package app.dranevik.gallery.ui.crop;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.platform.uri.UriHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  private final Provider<CropImageContract.Router> routerProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CropImageViewModel_Factory(Provider<CropImageContract.Router> routerProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CropImageViewModel get() {
    // Providers are queried left to right, router first and saved state last; if any provider
    // throws, creation stops before the constructor runs.
    return newInstance(routerProvider.get(), uriHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static CropImageViewModel_Factory create(
      Provider<CropImageContract.Router> routerProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new CropImageViewModel_Factory(routerProvider, uriHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, and get delegates here after its
   * provider lookups.
   */
  public static CropImageViewModel newInstance(CropImageContract.Router router,
      UriHandler uriHandler, SavedStateHandle savedStateHandle) {
    return new CropImageViewModel(router, uriHandler, savedStateHandle);
  }
}
