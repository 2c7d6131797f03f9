/*
 * Builds TrophyCaseViewModel objects for Dagger from five providers: a router, TrophycaseUseCase,
 * LiveBadgeUseCase, GetTrophyUseCase and a SavedStateHandle. The constructor only stores the
 * providers. get() asks each one for a value and hands all five to newInstance, which calls the
 * view model constructor directly. create() is a static alias for the constructor, for places that
 * want a factory object.
 */
package app.dranevik.dashboard.ui.fragments.trophy;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase;
import app.dranevik.feature.gamification.usecase.TrophycaseUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyCaseViewModel_Factory implements Factory<TrophyCaseViewModel> {
  private final Provider<TrophyCaseContract.Router> routerProvider;

  private final Provider<TrophycaseUseCase> trophyCaseUseCaseProvider;

  private final Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider;

  private final Provider<GetTrophyUseCase> trophyUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrophyCaseViewModel_Factory(Provider<TrophyCaseContract.Router> routerProvider,
      Provider<TrophycaseUseCase> trophyCaseUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.trophyCaseUseCaseProvider = trophyCaseUseCaseProvider;
    this.liveBadgeUseCaseProvider = liveBadgeUseCaseProvider;
    this.trophyUseCaseProvider = trophyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrophyCaseViewModel get() {
    // Argument order must match newInstance and the view model constructor. The two use case
    // providers hold different types, so swapping them would not compile. Each call builds a
    // separate view model.
    return newInstance(routerProvider.get(), trophyCaseUseCaseProvider.get(), liveBadgeUseCaseProvider.get(), trophyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TrophyCaseViewModel_Factory create(
      Provider<TrophyCaseContract.Router> routerProvider,
      Provider<TrophycaseUseCase> trophyCaseUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrophyCaseViewModel_Factory(routerProvider, trophyCaseUseCaseProvider, liveBadgeUseCaseProvider, trophyUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved values, so a caller holding them can build the view model without any
   * providers.
   */
  public static TrophyCaseViewModel newInstance(TrophyCaseContract.Router router,
      TrophycaseUseCase trophyCaseUseCase, LiveBadgeUseCase liveBadgeUseCase,
      GetTrophyUseCase trophyUseCase, SavedStateHandle savedStateHandle) {
    return new TrophyCaseViewModel(router, trophyCaseUseCase, liveBadgeUseCase, trophyUseCase, savedStateHandle);
  }
}
