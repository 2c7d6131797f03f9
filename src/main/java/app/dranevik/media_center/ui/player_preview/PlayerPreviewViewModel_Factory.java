/*
 * Builds PlayerPreviewViewModel instances for Dagger from five providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get call resolves all five
 * in parameter order and passes them to newInstance, the only place that calls the view model
 * constructor.
 */
package app.dranevik.media_center.ui.player_preview;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPreviewViewModel_Factory implements Factory<PlayerPreviewViewModel> {
  /**
   * The router here is the Cicerone navigation Router itself rather than a screen-specific
   * contract interface.
   */
  private final Provider<Router> routerProvider;

  private final Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayerPreviewViewModel_Factory(Provider<Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaCompletionUseCaseProvider = mediaCompletionUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerPreviewViewModel get() {
    // No dependency is wrapped in Lazy, so all five are fetched when the view model is built, even
    // those it may not use right away.
    return newInstance(routerProvider.get(), mediaCompletionUseCaseProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static PlayerPreviewViewModel_Factory create(Provider<Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerPreviewViewModel_Factory(routerProvider, mediaCompletionUseCaseProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers construct the view model directly from ready values. Its parameter order must
   * match the PlayerPreviewViewModel constructor.
   */
  public static PlayerPreviewViewModel newInstance(Router router,
      MediaCenterUseCase.MediaCompletion mediaCompletionUseCase, AccountSource accountSource,
      AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new PlayerPreviewViewModel(router, mediaCompletionUseCase, accountSource, appInfoSource, savedStateHandle);
  }
}
