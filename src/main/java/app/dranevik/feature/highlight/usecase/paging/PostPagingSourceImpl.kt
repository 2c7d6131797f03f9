/*
 * Loads one page of a highlight's posts from the remote repository on the io dispatcher and maps
 * each response to a Post. It then wraps the posts in a page that uses page numbers as keys. The
 * caller passes the key in through param.
 */
package app.dranevik.feature.highlight.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.core.mapper.SuspendableMapper
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.model.HighlightType
import app.dranevik.feature.highlight.usecase.PostPagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PostPagingSourceImpl(
    private val highlightId: String,
    private val filter: HighlightType,
    private val accountId: Long,
    private val io: CoroutineDispatcher,
    private val highlightRepository: HighlightRemoteRepository,
    private val postMapper: SuspendableMapper<PostResponse, Post>
) : PostPagingSource() {

    override suspend fun loadItems(
        param: PagingSource.Param<Int>
    ): PagingSource.Page<Int, Post> {
        val key = param.key
        // A fixed size of 10 is both the request size and the full-page threshold used for
        // endReached and nextKey.
        val limit = 10
        // A null payload becomes an empty list, which produces a page with endReached true and
        // nextKey null.
        val items = withContext(io) {
            highlightRepository.loadPostByHighlightId(
                highlightId = highlightId,
                pageNumber = key,
                pageSize = limit,
                filter = when (filter) {
                    HighlightType.ALL -> "all"
                    HighlightType.USER -> "user"
                },
                accountId = accountId
            )
        }.payload?.map { postMapper.invoke(it) }.orEmpty()
        // At key 3, a full page of 10 gives prevKey 2 and nextKey 4, and endReached is false. A
        // page of 7 gives nextKey null and endReached true. Key 1 never has a prevKey.
        return PagingSource.Page(
            endReached = items.size < limit,
            items = items,
            prevKey = if (key > 1) key - 1 else null,
            nextKey = if (items.size >= limit) key + 1 else null
        )
    }
}
