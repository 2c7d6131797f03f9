/*
 * Builds ReelsViewModel instances for Dagger from two providers, one for a Cicerone Router and one
 * for a SavedStateHandle. get() reads the current value of each provider and passes both to
 * newInstance, which calls the constructor. create() is the static way to build the factory, and
 * newInstance can be called directly when both values are already at hand.
 */
package app.dranevik.profile.ui.fragments.reels;

import androidx.lifecycle.SavedStateHandle;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReelsViewModel_Factory implements Factory<ReelsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReelsViewModel_Factory(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReelsViewModel get() {
    // Both providers are read again on each call, router first and then the saved-state handle, so
    // each ViewModel gets whatever the providers return at that moment.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static ReelsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReelsViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  public static ReelsViewModel newInstance(Router router, SavedStateHandle savedStateHandle) {
    return new ReelsViewModel(router, savedStateHandle);
  }
}
