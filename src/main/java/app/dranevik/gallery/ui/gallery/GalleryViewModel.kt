/*
 * GalleryViewModel backs a media picker: it pages all media, loads the album list, pages the media
 * of the chosen album and tracks a selection of at most six items. The selection lives in the list
 * owned by MediaItemsHolder, and each change to it is followed by updateSelections so that
 * selectionFlow mirrors it. Picking an album writes to _selectedAlbumFlow, which albumMediaFlow
 * turns into a new pager. Add and back hand the result to the router.
 */
package app.dranevik.gallery.ui.gallery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.media.datasource.MediaPagingSource
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import timber.log.Timber

internal class GalleryViewModel @Inject constructor(
    private val router: GalleryContract.Router,
    internal val mediaPagingSourceFactory: MediaPagingSource.Factory,
    private val albumsRepository: MediaRepository.AlbumsRepository,
    private val mediaItemsHolder: MediaItemsHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), GalleryContract.ViewModel {

  private val usePreview = savedStateHandle.get<Boolean>("use_preview") ?: false
  private val fromCamera = savedStateHandle.get<Boolean>("from_camera") ?: false

  /**
   * Reads the holder's list on every access; the holder is a singleton, so the selection outlives
   * this ViewModel, which is why the exit paths clear it.
   */
  private val selectedMedias: MutableList<GalleryItem>
    get() = mediaItemsHolder.medias


  override val mediaFlow = Pager(
    PagingConfig(
      pageSize = 20,
    ),
    pagingSourceFactory = { mediaPagingSourceFactory.create("") })
    .flow
    .cachedIn(viewModelScope)


  private val _albumsFlow = MutableStateFlow<List<Album.Child>>(listOf())
  override val albumsFlow = _albumsFlow as Flow<List<Album.Child>>

  private val defaultAlbum: Album = Album.Root

  private val _selectedAlbumFlow: MutableStateFlow<Album> = MutableStateFlow(defaultAlbum)
  override val selectedAlbumFlow = _selectedAlbumFlow.asStateFlow()


  /**
   * flatMapLatest drops the previous album's pager when a new album is emitted; Album.Root, or any
   * non-Child album, gets the same "" source that mediaFlow uses.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override val albumMediaFlow = selectedAlbumFlow
    .flatMapLatest { album ->
      Pager(
        PagingConfig(
          pageSize = 36,
        ),
        pagingSourceFactory = {
          mediaPagingSourceFactory.create(
            if (album is Album.Child) album.id else "",
          )
        },
      ).flow
    }
    .cachedIn(viewModelScope)


  private val _selectionFlow = MutableStateFlow<List<String>>(emptyList())
  override val selectionFlow = _selectionFlow as Flow<List<String>>

  init {
    viewModelScope.launch {
      // albumsFlow stays an empty list until this load finishes.
      _albumsFlow.value = albumsRepository.getAlbums().sortedBy { it.name }
    }
    // Publishes any selection already held from an earlier screen.
    updateSelections()
  }

  // abrir la vista previa o devolver las seleccionadas al router
  override fun onAddPressed() {
    if (selectedMedias.isEmpty())
      return
    viewModelScope.launch {
      // With preview on, the selection stays in the holder for the preview screen.
      if (usePreview)
        router.replaceWithGalleryPreview()
      else {
        // The list is copied before clear so the router still gets the items.
        val medias = selectedMedias.map { it.media }
        selectedMedias.clear()
        router.finish(medias, fromCamera)
      }
    }
  }

  override fun onBackPressed() {
    viewModelScope.launch {
      selectedMedias.clear()
      router.finish()
    }
  }

  override fun onClickMedia(item: Media) {
    // Toggles the item: a hit is removed; otherwise it is added only while fewer than six are
    // held, so with six selected a seventh click changes nothing.
    if (!selectedMedias.removeIf { it.media.id == item.id }) {
      if (selectedMedias.size < 6)
        selectedMedias += GalleryItem(item, selectedMedias.isEmpty(), "")
    }
    updateSelections()
    Timber.d("${selectedMedias}")
  }

  override fun onClickAlbum(album: Album.Child) {
    _selectedAlbumFlow.value = album
  }

  override fun onClickBackToAlbums() {
    _selectedAlbumFlow.value = defaultAlbum
  }

  private fun updateSelections() {
    _selectionFlow.value = selectedMedias.map { it.media.id!! }
  }

}
