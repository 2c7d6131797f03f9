/*
 * Builds TrophyDetailViewModel instances for Dagger from two providers, a router and a
 * SavedStateHandle. The constructor and create only store the providers, and get resolves both and
 * hands them to the static newInstance. Callers holding ready values can call newInstance
 * directly.
 */
package app.dranevik.dashboard.ui.fragments.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyDetailViewModel_Factory implements Factory<TrophyDetailViewModel> {
  private final Provider<TrophyDetailContract.Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrophyDetailViewModel_Factory(Provider<TrophyDetailContract.Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrophyDetailViewModel get() {
    // Both providers are asked anew on every call, so whether the router or handle is shared
    // between view models depends on their own bindings, not on this factory.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static TrophyDetailViewModel_Factory create(
      Provider<TrophyDetailContract.Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrophyDetailViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  public static TrophyDetailViewModel newInstance(TrophyDetailContract.Router router,
      SavedStateHandle savedStateHandle) {
    return new TrophyDetailViewModel(router, savedStateHandle);
  }
}
