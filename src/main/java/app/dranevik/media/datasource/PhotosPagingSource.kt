/*
 * Loads photos only, as Media.Photo items, from the repository in pages keyed by date, starting at
 * the current time when no key is given.
 */
package app.dranevik.media.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository
import java.util.Date
import javax.inject.Inject

class PhotosPagingSource @Inject constructor(
    private val repository: MediaRepository.PhotosRepository,
) : PagingSource<Date, Media.Photo>() {

    override suspend fun load(params: LoadParams<Date>): LoadResult<Date, Media.Photo> {
        return try {
            val date = params.key ?: Date()
            val list = repository.getPagedPhotosByDate(date, params.loadSize)
            // The last photo's date keys the next load, and an empty result ends paging.
            LoadResult.Page(list, null, list.lastOrNull()?.date)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh restarts from the current time.
     */
    override fun getRefreshKey(state: PagingState<Date, Media.Photo>): Date? {
        return null
    }
}
