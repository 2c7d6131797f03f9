/*
 * Loads post search results page by page for a paging list, running a hashtag search when a
 * hashtag is given and a keyword-only search otherwise. Dagger supplies both search use cases, and
 * the Factory adds the hashtag and keyword for each search. Each load builds a request from the
 * offset and limit fields, then turns the Try result into a page or an error.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.api.response.PostsRecords
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsHashTagSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverHashTagSearchGridPostDataSource @AssistedInject constructor(
    @Assisted("hashtag") private val hashtag: String,
    @Assisted("keyword") private val keyword: String,
    private val discoverGridPostsHashTagSearchUseCase: DiscoverGridPostsHashTagSearch,
    private val discoverGridPostsGenericSearchUseCase: DiscoverGridPostsGenericSearch,
) : PagingSource<Int, PostsRecords>() {

    /**
     * Both assisted parameters are Strings, so the "hashtag" and "keyword" identifiers let Dagger
     * tell them apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("hashtag") hashtag: String,
            @Assisted("keyword") keyword: String,
        ): DiscoverHashTagSearchGridPostDataSource
    }

    /**
     * Counts pages, not items, and is read in place of params.key, so the paging position lives in
     * this instance.
     */
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostsRecords> {
        return try {
            // Without a hashtag, fall back to a plain keyword search
            val discoverPostsRequest: Try<Posts> = if (hashtag.isEmpty()) {
                // An empty keyword is sent as null rather than as an empty string.
                discoverGridPostsGenericSearchUseCase.invoke(
                    DiscoverPostsRequest(
                        limit = limit,
                        offset = (offset * limit),
                        keyword = keyword.ifEmpty { null },
                    )
                )
            } else {
                discoverGridPostsHashTagSearchUseCase.invoke(
                    DiscoverPostsRequest(
                        limit = limit,
                        offset = (offset * limit),
                        hashtag = if (hashtag.startsWith("#", true)) hashtag else "#$hashtag",
                        keyword = keyword.ifEmpty { null },
                    )
                )
            }

            // Pages only go forward because prevKey is null. ++offset moves the field and gives
            // the next key: after the first page offset is 1, so the next request asks for items
            // from 10. An empty page ends paging. A failure keeps only the message text, and a
            // null message becomes "null".
            when (discoverPostsRequest) {
                is Try.Failure -> LoadResult.Error(Throwable(discoverPostsRequest.exception.message.toString()))
                is Try.Success -> LoadResult.Page(
                    discoverPostsRequest.data.records,
                    null,
                    if (discoverPostsRequest.data.records.isEmpty()) null else ++offset
                )
                else -> LoadResult.Error(Exception())
            }
        } catch (e: Exception) {
            // Exceptions thrown by the use cases become an error result instead of escaping load.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null gives the pager no position to restart from on refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, PostsRecords>): Int? {
        return null
    }
}
