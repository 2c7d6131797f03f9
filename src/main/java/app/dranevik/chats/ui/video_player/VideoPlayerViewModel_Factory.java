/*
 * Builds VideoPlayerViewModel instances for Dagger by taking a Router and a SavedStateHandle from
 * their providers and passing both to the constructor. The static create wraps given providers in
 * a factory, and newInstance builds the view model directly from ready values.
 */
package app.dranevik.chats.ui.video_player;

import androidx.lifecycle.SavedStateHandle;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoPlayerViewModel_Factory(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Both providers are asked again on every call, and a new view model is constructed each time.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoPlayerViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  public static VideoPlayerViewModel newInstance(Router router,
      SavedStateHandle savedStateHandle) {
    return new VideoPlayerViewModel(router, savedStateHandle);
  }
}
