/*
 * Assembles SelectGifViewModel for Dagger from three providers. When get runs, the router and
 * MediaItemsHolder are resolved to instances. The GifsPagingSource provider is passed on
 * unresolved, so the view model decides when to obtain a paging source.
 */
package app.dranevik.gallery.ui.gif;

import app.dranevik.gallery.ui.gallery.MediaItemsHolder;
import app.dranevik.media.datasource.GifsPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGifViewModel_Factory implements Factory<SelectGifViewModel> {
  private final Provider<SelectGifContract.Router> routerProvider;

  /**
   * Handed to the view model as a Provider rather than an instance; each get() on it inside the
   * view model may yield a new GifsPagingSource, depending on how that type is bound.
   */
  private final Provider<GifsPagingSource> gifsPagingSourceProvider;

  private final Provider<MediaItemsHolder> mediaItemsHolderProvider;

  public SelectGifViewModel_Factory(Provider<SelectGifContract.Router> routerProvider,
      Provider<GifsPagingSource> gifsPagingSourceProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider) {
    this.routerProvider = routerProvider;
    this.gifsPagingSourceProvider = gifsPagingSourceProvider;
    this.mediaItemsHolderProvider = mediaItemsHolderProvider;
  }

  @Override
  public SelectGifViewModel get() {
    return newInstance(routerProvider.get(), gifsPagingSourceProvider, mediaItemsHolderProvider.get());
  }

  public static SelectGifViewModel_Factory create(
      Provider<SelectGifContract.Router> routerProvider,
      Provider<GifsPagingSource> gifsPagingSourceProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider) {
    return new SelectGifViewModel_Factory(routerProvider, gifsPagingSourceProvider, mediaItemsHolderProvider);
  }

  /**
   * Static path for callers that already hold a router and holder; it bypasses the factory's
   * providers but still needs a Provider for the paging source.
   */
  public static SelectGifViewModel newInstance(SelectGifContract.Router router,
      Provider<GifsPagingSource> gifsPagingSource, MediaItemsHolder mediaItemsHolder) {
    return new SelectGifViewModel(router, gifsPagingSource, mediaItemsHolder);
  }
}
