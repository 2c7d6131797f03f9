/*
 * Builds BadgeDetailPostViewModel instances from three providers held since construction: a
 * router, the badge-post use case and a SavedStateHandle. get() pulls one value from each provider
 * at call time and hands them to newInstance, which calls the constructor, so each get() yields a
 * new ViewModel.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.activity.wall.usecase.GetBadgePostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeDetailPostViewModel_Factory implements Factory<BadgeDetailPostViewModel> {
  private final Provider<BadgeDetailPostContract.Router> routerProvider;

  private final Provider<GetBadgePostUseCase> getBadgePostUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BadgeDetailPostViewModel_Factory(Provider<BadgeDetailPostContract.Router> routerProvider,
      Provider<GetBadgePostUseCase> getBadgePostUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.getBadgePostUseCaseProvider = getBadgePostUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BadgeDetailPostViewModel get() {
    // Providers are read here, not in the constructor, so each dependency is resolved only when a
    // ViewModel is requested.
    return newInstance(routerProvider.get(), getBadgePostUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static BadgeDetailPostViewModel_Factory create(
      Provider<BadgeDetailPostContract.Router> routerProvider,
      Provider<GetBadgePostUseCase> getBadgePostUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create only wraps the providers; nothing is resolved until get().
    return new BadgeDetailPostViewModel_Factory(routerProvider, getBadgePostUseCaseProvider, savedStateHandleProvider);
  }

  public static BadgeDetailPostViewModel newInstance(BadgeDetailPostContract.Router router,
      GetBadgePostUseCase getBadgePostUseCase, SavedStateHandle savedStateHandle) {
    return new BadgeDetailPostViewModel(router, getBadgePostUseCase, savedStateHandle);
  }
}
