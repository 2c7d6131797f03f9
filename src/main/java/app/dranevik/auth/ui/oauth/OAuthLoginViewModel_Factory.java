/*
 * Builds OAuthLoginViewModel instances for dependency injection. Each get() pulls a Router and a
 * SavedStateHandle from the stored providers and passes them to newInstance, which calls the view
 * model constructor. create() is a static equivalent of the constructor.
 */
package app.dranevik.auth.ui.oauth;

import androidx.lifecycle.SavedStateHandle;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthLoginViewModel_Factory implements Factory<OAuthLoginViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OAuthLoginViewModel_Factory(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OAuthLoginViewModel get() {
    // Both providers are asked again on every get(), so each view model receives whatever
    // instances the providers' scoping supplies.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static OAuthLoginViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OAuthLoginViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  // Takes an already resolved router and saved state, in that order, and builds the view model
  // directly.
  public static OAuthLoginViewModel newInstance(Router router, SavedStateHandle stateHandle) {
    return new OAuthLoginViewModel(router, stateHandle);
  }
}
