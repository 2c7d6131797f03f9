/*
 * Assembles GalleryViewModel objects from five providers: a gallery contract router, a
 * MediaPagingSource factory, an albums repository, a MediaItemsHolder and a SavedStateHandle. get
 * resolves every provider once per call, in that order, and hands the results to newInstance,
 * which calls the constructor. The MediaItemsHolder type is also consumed by
 * GalleryPreviewViewModel_Factory, and MediaItemsHolder_Factory creates a new holder on each get,
 * so whether the gallery and preview view models see the same holder depends on how the provider
 * supplied here is scoped.
 */
package app.dranevik.gallery.ui.gallery;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.media.datasource.MediaPagingSource;
import app.dranevik.media.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryContract.Router> routerProvider;

  /**
   * Supplies the factory used to create paging sources, not a paging source itself.
   */
  private final Provider<MediaPagingSource.Factory> mediaPagingSourceFactoryProvider;

  private final Provider<MediaRepository.AlbumsRepository> albumsRepositoryProvider;

  /**
   * Holder shared in type with the preview view model; its provider's scoping decides whether one
   * instance is seen by both.
   */
  private final Provider<MediaItemsHolder> mediaItemsHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GalleryViewModel_Factory(Provider<GalleryContract.Router> routerProvider,
      Provider<MediaPagingSource.Factory> mediaPagingSourceFactoryProvider,
      Provider<MediaRepository.AlbumsRepository> albumsRepositoryProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaPagingSourceFactoryProvider = mediaPagingSourceFactoryProvider;
    this.albumsRepositoryProvider = albumsRepositoryProvider;
    this.mediaItemsHolderProvider = mediaItemsHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Providers are queried in parameter order; an exception from any one stops creation before
    // later providers are asked.
    return newInstance(routerProvider.get(), mediaPagingSourceFactoryProvider.get(), albumsRepositoryProvider.get(), mediaItemsHolderProvider.get(), savedStateHandleProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryContract.Router> routerProvider,
      Provider<MediaPagingSource.Factory> mediaPagingSourceFactoryProvider,
      Provider<MediaRepository.AlbumsRepository> albumsRepositoryProvider,
      Provider<MediaItemsHolder> mediaItemsHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the five providers; no dependency is resolved until get is called.
    return new GalleryViewModel_Factory(routerProvider, mediaPagingSourceFactoryProvider, albumsRepositoryProvider, mediaItemsHolderProvider, savedStateHandleProvider);
  }

  public static GalleryViewModel newInstance(GalleryContract.Router router,
      MediaPagingSource.Factory mediaPagingSourceFactory,
      MediaRepository.AlbumsRepository albumsRepository, MediaItemsHolder mediaItemsHolder,
      SavedStateHandle savedStateHandle) {
    // Constructor argument order here must follow the GalleryViewModel constructor exactly, as get
    // relies on this method.
    return new GalleryViewModel(router, mediaPagingSourceFactory, albumsRepository, mediaItemsHolder, savedStateHandle);
  }
}
