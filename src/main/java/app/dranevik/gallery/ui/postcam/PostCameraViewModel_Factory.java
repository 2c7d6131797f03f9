/*
 * Assembles PostCameraViewModel for Dagger from four providers: the screen router, the shared
 * MediaItemsHolder, a UriHandler and the SavedStateHandle. All four are resolved to instances each
 * time get runs and passed to the constructor through newInstance.
 */
package app.dranevik.gallery.ui.postcam;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.gallery.ui.gallery.MediaItemsHolder;
import app.dranevik.platform.uri.UriHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCameraViewModel_Factory implements Factory<PostCameraViewModel> {
  private final Provider<PostCameraContract.Router> routerProvider;

  private final Provider<MediaItemsHolder> mediaItemsHolderProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  /**
   * Supplies the view model's SavedStateHandle; Hilt binds one per view-model creation, so each
   * new PostCameraViewModel receives its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostCameraViewModel_Factory(Provider<PostCameraContract.Router> routerProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider, Provider<UriHandler> uriHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaItemsHolderProvider = mediaItemsHolderProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostCameraViewModel get() {
    // Each provider is resolved at the moment of creation, and the arguments follow the
    // constructor's parameter order, so reordering the parameters there requires the same change
    // here and in newInstance.
    return newInstance(routerProvider.get(), mediaItemsHolderProvider.get(), uriHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static PostCameraViewModel_Factory create(
      Provider<PostCameraContract.Router> routerProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostCameraViewModel_Factory(routerProvider, mediaItemsHolderProvider, uriHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; it bypasses the providers
   * entirely.
   */
  public static PostCameraViewModel newInstance(PostCameraContract.Router router,
      MediaItemsHolder mediaItemsHolder, UriHandler uriHandler, SavedStateHandle savedStateHandle) {
    return new PostCameraViewModel(router, mediaItemsHolder, uriHandler, savedStateHandle);
  }
}
