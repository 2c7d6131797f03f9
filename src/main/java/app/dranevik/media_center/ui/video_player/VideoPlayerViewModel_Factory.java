/*
 * Builds VideoPlayerViewModel instances for Dagger by holding one Provider per constructor
 * argument and resolving the providers on each get() call. create() wraps the five providers into
 * a factory, and get() delegates to newInstance(), which calls the constructor directly. Both
 * paths pass the arguments in the same order: router, completion use case, account source, app
 * config, saved-state handle.
 */
package app.dranevik.media_center.ui.video_player;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoPlayerViewModel_Factory(Provider<Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaCompletionUseCaseProvider = mediaCompletionUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each call asks every provider for a value before constructing, so whether a dependency is
    // shared or fresh depends on that provider's own scoping, while the view model itself is
    // always a new object.
    return newInstance(routerProvider.get(), mediaCompletionUseCaseProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoPlayerViewModel_Factory(routerProvider, mediaCompletionUseCaseProvider, accountSourceProvider, appConfigProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build the view model without
   * providers; the argument order must match the VideoPlayerViewModel constructor.
   */
  public static VideoPlayerViewModel newInstance(Router router,
      MediaCenterUseCase.MediaCompletion mediaCompletionUseCase, AccountSource accountSource,
      AppConfig appConfig, SavedStateHandle savedStateHandle) {
    return new VideoPlayerViewModel(router, mediaCompletionUseCase, accountSource, appConfig, savedStateHandle);
  }
}
