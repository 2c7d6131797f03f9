/*
 * Declares the gallery screen's two sides. The view model exposes all media, the albums, the
 * chosen album and that album's media, plus the current selection, all as flows, and it takes the
 * user's taps. The router performs navigation as suspend calls. Only selectedAlbumFlow is a
 * StateFlow, so it is the one value that can always be read at once.
 */
package app.dranevik.gallery.ui.gallery

import androidx.paging.PagingData
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface GalleryContract {

    interface ViewModel {
        val mediaFlow: Flow<PagingData<Media>>
        val albumsFlow: Flow<List<Album.Child>>
        val selectedAlbumFlow: StateFlow<Album>
        val albumMediaFlow: Flow<PagingData<Media>>
        val selectionFlow: Flow<List<String>>
        fun onAddPressed()
        fun onBackPressed()
        fun onClickMedia(item: Media)
        fun onClickAlbum(album: Album.Child)
        fun onClickBackToAlbums()
    }

    interface Router {
        suspend fun finish(medias: List<Media>, fromCamera: Boolean)
        suspend fun replaceWithGalleryPreview()
        suspend fun finish()
    }
}
