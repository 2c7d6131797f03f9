/*
 * Pages the highlight stats of one account with a server cursor in place of page numbers. Each
 * load sends the cursor and load size to HighlightStatsUseCase and maps the highlights with a
 * local HighlightStatsMapper. The next cursor is taken from the response. Paging only moves
 * forward, and any exception becomes LoadResult.Error.
 */
package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.profile.model.HighlightStats
import app.dranevik.feature.profile.usecase.HighlightStatsUseCase
import app.dranevik.feature.profile.usecase.mapper.HighlightStatsMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Highlight stats of accountId. The key is the server's pageState cursor: empty for the first
 * page, and paging ends when the server sends none.
 */
class HighlightStatsPagingSource @AssistedInject constructor(
    @Assisted private val accountId: Long,
    private val useCase: HighlightStatsUseCase
) : PagingSource<String, HighlightStats>() {

    /**
     * The mapper is built here rather than injected, so each paging source owns its own instance.
     */
    private val mapper = HighlightStatsMapper()

    @AssistedFactory
    interface Factory {
        fun create(accountId: Long): HighlightStatsPagingSource
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HighlightStats> {
        return try {
            // The use case receives accountId, the cursor and loadSize in that order. orEmpty
            // covers the null key of the first load.
            val response = useCase(accountId, params.key.orEmpty(), params.loadSize)
            // nextKey needs both a non-blank pageState and at least one highlight, so an empty
            // page ends paging even when a cursor comes back. prevKey is always null.
            LoadResult.Page(
                data = response.highlights.map(mapper::invoke),
                prevKey = null,
                nextKey = response.pageState?.takeIf { it.isNotBlank() && response.highlights.isNotEmpty() },
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    // Cursors only go forward, so a refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, HighlightStats>): String? = null
}
