/*
 * Assembles VideoTrimViewModel for Dagger from five providers: the screen router, a UriHandler,
 * the SavedStateHandle, the coroutine dispatchers and an Android Context. get resolves all five at
 * creation time and hands them to the constructor through newInstance, which callers holding the
 * instances can also call directly.
 */
package app.dranevik.gallery.ui.videoTrim;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.platform.uri.UriHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTrimViewModel_Factory implements Factory<VideoTrimViewModel> {
  private final Provider<VideoTrimContract.Router> routerProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  /**
   * Supplies the view model's SavedStateHandle; Hilt binds one per view-model creation, so each
   * VideoTrimViewModel receives its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The Context is whatever the binding supplies; the view model keeps it for its lifetime, so the
   * binding decides whether an activity or the application is held.
   */
  private final Provider<Context> contextProvider;

  public VideoTrimViewModel_Factory(Provider<VideoTrimContract.Router> routerProvider,
      Provider<UriHandler> uriHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoTrimViewModel get() {
    // Each provider is resolved at the moment of creation, and the arguments follow the
    // constructor's parameter order, so a change to that order must be mirrored here and in
    // newInstance.
    return newInstance(routerProvider.get(), uriHandlerProvider.get(), savedStateHandleProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static VideoTrimViewModel_Factory create(
      Provider<VideoTrimContract.Router> routerProvider,
      Provider<UriHandler> uriHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    return new VideoTrimViewModel_Factory(routerProvider, uriHandlerProvider, savedStateHandleProvider, dispatchersProvider, contextProvider);
  }

  public static VideoTrimViewModel newInstance(VideoTrimContract.Router router,
      UriHandler uriHandler, SavedStateHandle savedStateHandle, CoroutineDispatchers dispatchers,
      Context context) {
    // Static path for callers that already hold all five dependencies; it bypasses the providers
    // entirely.
    return new VideoTrimViewModel(router, uriHandler, savedStateHandle, dispatchers, context);
  }
}
