/*
 * Loads the photos and videos of one album from the repository in pages keyed by date. The album
 * id is supplied at creation through the assisted factory. A load with no key starts at the
 * current time. No previous key is ever given, so paging only moves forward.
 */
package app.dranevik.media.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date

class MediaPagingSource @AssistedInject constructor(
    @Assisted private val albumId: String,
    private val repository: MediaRepository.PhotosAndVideosRepository,
) : PagingSource<Date, Media>() {

    override suspend fun load(params: LoadParams<Date>): LoadResult<Date, Media> {
        return try {
            val date = params.key ?: Date()
            val list = repository.getPagedMediaByDate(date, params.loadSize, albumId)
            // The last item's date keys the next load, and an empty list gives a null key that
            // ends paging.
            LoadResult.Page(list, null, list.lastOrNull()?.date)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Date, Media>): Date? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(albumId: String): MediaPagingSource
    }
}
