/*
 * A base type for paging posts with Int keys. Its nested Factory holds the injected dispatchers,
 * the highlight remote repository and the post mapper, and combines them with per-call arguments
 * to build a PostPagingSourceImpl.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.core.PagingSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SuspendableMapper
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.model.HighlightType
import app.dranevik.feature.highlight.usecase.paging.PostPagingSourceImpl

import javax.inject.Inject

abstract class PostPagingSource : PagingSource<Int, Post> {


    class Factory @Inject constructor(
        private val dispatchers: CoroutineDispatchers,
        private val highlightRepository: HighlightRemoteRepository,
        private val postMapper: SuspendableMapper<PostResponse, Post>,
    ) {

        /**
         * Each call returns a new source. Only the io dispatcher is taken from
         * CoroutineDispatchers, and highlightId, filter and accountId fix which posts the source
         * pages through.
         */
        fun create(highlightId: String, filter: HighlightType, accountId: Long): PostPagingSource {
            return PostPagingSourceImpl(
                io = dispatchers.io,
                postMapper = postMapper,
                highlightId = highlightId,
                filter = filter,
                accountId = accountId,
                highlightRepository = highlightRepository,
            )
        }
    }
}
