/*
 * Loads comment pages for one channel into Paging 3, keyed by an opaque page-state string that the
 * server returns with each batch. The first load has no key and sends the STARTING_KEY marker.
 * Each success passes the returned pageState on as the key for the following load. A failed call
 * becomes a LoadResult.Error that carries only the exception's message.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CommentsPagingSource @AssistedInject constructor(
    @Assisted("channel_id") private val channelId: String,
    @Assisted("pageState") private val pageState: String,
    private val commentsUseCase: MediaCenterUseCase.ViewComments,
) : PagingSource<String, ViewCommentUi>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ViewCommentUi> {
        // A null key on the first or a refreshed load falls back to the STARTING_KEY marker.
        val page = params.key ?: STARTING_KEY

        // Each call asks for 10 comments, whatever params.loadSize is.
        return when (val methodResult =
            commentsUseCase.invoke(channelId, 10, page)) {
            is Try.Failure -> {
                LoadResult.Error(Throwable(methodResult.exception.message.toString()))
            }
            is Try.Success -> {
                // On the first page prevKey is null, so Paging never prepends before it.
                val prevKey = if (page != STARTING_KEY)
                    methodResult.data.pageState else null
                // On the first page the returned pageState is used as is, even when null or empty.
                // On later pages a null or empty pageState makes nextKey null and ends appending.
                val nextKey = if (!methodResult.data.pageState.isNullOrEmpty() || page == STARTING_KEY) {
                    methodResult.data.pageState
                } else null
                LoadResult.Page(
                    data = methodResult.data.commentList ?: emptyList(),
                    prevKey = prevKey,
                    nextKey
                )
            }
        }
    }

    /**
     * Returning null makes every refresh start again from STARTING_KEY.
     */
    override fun getRefreshKey(state: PagingState<String, ViewCommentUi>): String? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("channel_id") channelId: String,
            @Assisted("pageState") pageState: String,
        ): CommentsPagingSource
    }


    companion object {
        private const val NETWORK_PAGE_SIZE = 50
        private const val STARTING_KEY = "NO"
    }
}
