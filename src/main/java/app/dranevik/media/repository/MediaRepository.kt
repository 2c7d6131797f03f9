/*
 * Declares the suspend query contracts that the impl classes fulfil: paged reads of GIFs, photos,
 * or photos and videos, keyed by a Date and a page size, and a listing of albums.
 */
package app.dranevik.media.repository

import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import java.util.Date

sealed interface MediaRepository {

    interface GifsRepository: MediaRepository {
        suspend fun getPagedGifsByDate(key: Date, size: Int): List<Media.Photo>
    }

    interface PhotosAndVideosRepository: MediaRepository {
        /**
         * The default empty albumId means no bucket filter in the implementation; calls through
         * this interface get that default even though the override declares none.
         */
        suspend fun getPagedMediaByDate(
            key: Date,
            size: Int,
            albumId: String = ""): List<Media>
    }

    interface PhotosRepository: MediaRepository {
        suspend fun getLastPhoto(): Media.Photo
        suspend fun getPagedPhotosByDate(key: Date, size: Int): List<Media.Photo>
    }

    /**
     * Unlike its siblings it does not extend MediaRepository, so it is not a subtype of the sealed
     * interface.
     */
    interface AlbumsRepository {
        suspend fun getAlbums(): List<Album.Child>
    }
}
