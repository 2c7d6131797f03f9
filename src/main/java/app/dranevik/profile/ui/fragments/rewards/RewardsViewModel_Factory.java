/*
 * Builds RewardsViewModel instances for Dagger from two providers, one for a Cicerone Router and
 * one for a SavedStateHandle. get() reads the current value of each provider and hands both to
 * newInstance, which calls the constructor. create() is the static way to build the factory, and
 * newInstance can be called directly when both values are already at hand.
 */
package app.dranevik.profile.ui.fragments.rewards;

import androidx.lifecycle.SavedStateHandle;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RewardsViewModel_Factory(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Both providers are read again on every call, router first and then the saved-state handle,
    // so each ViewModel receives whatever they return at that moment.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RewardsViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  public static RewardsViewModel newInstance(Router router, SavedStateHandle savedStateHandle) {
    return new RewardsViewModel(router, savedStateHandle);
  }
}
