/*
 * Converts a blog-post completion payload from the network layer into its UI model. The completion
 * flag is copied as received, and the content status is rebuilt so that a missing status object,
 * or any missing flag inside it, becomes false.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.BlogPostCompletionPayload
import app.dranevik.feature.media.center.api.network.response.ContentStatus
import app.dranevik.feature.media.center.model.media.ContentStatusUi
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import javax.inject.Inject

class BlogPostCompletionResponseMapper @Inject constructor() :
    SingleMapper<BlogPostCompletionPayload, BlogPostCompletionUi> {

    override fun invoke(from: BlogPostCompletionPayload): BlogPostCompletionUi {
        return BlogPostCompletionUi(
            isCompleted = from.isCompleted,
            contentStatus = getBlogPostContentStatus(from.contentStatus)
        )
    }

    /**
     * A null status still produces a ContentStatusUi with all four flags false, so the UI model
     * always carries a status object.
     */
    private fun getBlogPostContentStatus(from: ContentStatus?) =
        ContentStatusUi(
            audioStatus = from?.audioStatus ?: false,
            videoStatus = from?.videoStatus ?: false,
            contentStatus = from?.contentStatus ?: false,
            overallStatus = from?.overallStatus ?: false
        )

}
