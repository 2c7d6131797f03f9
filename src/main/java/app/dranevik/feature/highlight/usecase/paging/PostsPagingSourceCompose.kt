/*
 * Paging source that feeds highlight posts to androidx paging one server page at a time. The
 * assisted factory supplies the highlight id, filter and account id for each instance, while
 * dispatchers, repository and mapper are injected. load turns the key into a page request on the
 * io dispatcher, maps the response, and reports any thrown exception as LoadResult.Error instead
 * of throwing. getRefreshKey picks the page to reload after invalidation.
 */
package app.dranevik.feature.highlight.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.model.HighlightType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class PostsPagingSourceCompose @AssistedInject constructor(
    @Assisted private val highlightId: String,
    @Assisted private val filter: HighlightType,
    @Assisted private val accountId: Long,
    private val dispatchers: CoroutineDispatchers,
    private val highlightRepository: HighlightRemoteRepository,
    private val postMapper: PostMapper
) : PagingSource<Int, Post>() {

    /**
     * Paging needs a new source after each invalidation, so callers build one per refresh through
     * this factory with the same three arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            highlightId: String,
            filter: HighlightType,
            accountId: Long
        ): PostsPagingSourceCompose
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            // The first load has no key, so it starts from page 1.
            val key = params.key ?: STARTING_KEY
            val result = withContext(dispatchers.io) {
                highlightRepository.loadPostByHighlightId(
                    highlightId = highlightId,
                    pageNumber = key,
                    pageSize = NETWORK_PAGE_SIZE,
                    filter = when (filter) {
                        HighlightType.ALL -> "all"
                        HighlightType.USER -> "user"
                    },
                    accountId = accountId
                )
            }.payload?.map { postMapper.invoke(it) }.orEmpty()
            // Keys count pages of NETWORK_PAGE_SIZE, and each load asks for one such page whatever
            // loadSize the pager wants, so prev and next step by one page.
            val prev = if (key > STARTING_KEY) key - 1 else null
            // With a page size of 10, key 1 returning 10 posts gives next 2. If it returns 6
            // posts, next is null and appending stops.
            val next = if (result.size >= NETWORK_PAGE_SIZE) {
                key + 1
            } else null
            LoadResult.Page(data = result, prevKey = prev, nextKey = next)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Reloads the page around the anchor: prev + 1 recovers that page's key, a page without prev
     * was loaded from STARTING_KEY, and null when no anchor exists lets paging start at STARTING_KEY.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        // An anchor in the page loaded with key 3 has prevKey 2, so the refresh key is 3. An
        // anchor in the first page has no prevKey, and a nextKey of 2 maps to 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.let { STARTING_KEY }
        }
    }

    private companion object {
        /**
         * This value sets both the request size and the full-page check that decides nextKey.
         */
        const val NETWORK_PAGE_SIZE = 10
        const val STARTING_KEY = 1
    }
}
