/*
 * Builds GalleryPreviewViewModel from a MediaItemsHolder and a plain Cicerone Router, unlike the
 * gallery view model, which receives a contract router. Both are resolved from their providers on
 * each get, holder first, then passed to the constructor through newInstance.
 */
package app.dranevik.gallery.ui.gallerypreview;

import app.dranevik.gallery.ui.gallery.MediaItemsHolder;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPreviewViewModel_Factory implements Factory<GalleryPreviewViewModel> {
  /**
   * Same holder type GalleryViewModel_Factory consumes; this is how the preview can read items
   * that the gallery side holds when the provider is scoped to share one instance.
   */
  private final Provider<MediaItemsHolder> mediaItemsHolderProvider;

  private final Provider<Router> routerProvider;

  public GalleryPreviewViewModel_Factory(Provider<MediaItemsHolder> mediaItemsHolderProvider,
      Provider<Router> routerProvider) {
    this.mediaItemsHolderProvider = mediaItemsHolderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GalleryPreviewViewModel get() {
    // If the holder provider throws, the router provider is never queried.
    return newInstance(mediaItemsHolderProvider.get(), routerProvider.get());
  }

  public static GalleryPreviewViewModel_Factory create(
      Provider<MediaItemsHolder> mediaItemsHolderProvider, Provider<Router> routerProvider) {
    // Stores providers only; resolution is deferred to get.
    return new GalleryPreviewViewModel_Factory(mediaItemsHolderProvider, routerProvider);
  }

  /**
   * Builds the view model from dependencies already resolved; get delegates here.
   */
  public static GalleryPreviewViewModel newInstance(MediaItemsHolder mediaItemsHolder,
      Router router) {
    return new GalleryPreviewViewModel(mediaItemsHolder, router);
  }
}
