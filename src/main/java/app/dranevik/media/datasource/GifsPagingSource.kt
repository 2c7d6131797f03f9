/*
 * Loads GIF media from the repository in pages keyed by date. The first load starts at the current
 * time, and each page's last item date becomes the next key.
 */
package app.dranevik.media.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository
import java.util.Date
import javax.inject.Inject

class GifsPagingSource @Inject constructor(
    private val repository: MediaRepository.GifsRepository,
) : PagingSource<Date, Media>() {

    override suspend fun load(params: LoadParams<Date>): LoadResult<Date, Media> {
        return try {
            val date = params.key ?: Date()
            val list = repository.getPagedGifsByDate(date, params.loadSize)
            // An empty page gives a null next key, which ends paging.
            LoadResult.Page(list, null, list.lastOrNull()?.date)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh starts again from the current time.
     */
    override fun getRefreshKey(state: PagingState<Date, Media>): Date? = null
}
