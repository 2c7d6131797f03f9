/*
 * Builds a page of reply comments for the UI. The comment list is converted item by item through
 * the injected ReplayCommentMapper, while the comment count and page state are copied unchanged.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.ReplyComment
import app.dranevik.feature.media.center.api.network.response.ReplyCommentPayload
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import javax.inject.Inject

class ReplyCommentResponseMapper @Inject constructor(private val mapper: ReplayCommentMapper) :
    SingleMapper<ReplyCommentPayload, ReplyCommentsUi> {
    override fun invoke(from: ReplyCommentPayload): ReplyCommentsUi {
        return ReplyCommentsUi(
            getChannelCommentUi(from.commentsList),
            from.commentsCount,
            from.pageState
        )
    }

    private fun getChannelCommentUi(commentsList: List<ReplyComment>?): List<ReplyCommentUi>? {
        // A null list returns null, not an empty list; an empty list maps to an empty list, and a
        // non-empty one keeps its order.
        commentsList?.let { comments ->
            return comments.map { mapper(it) }
        }
        return null
    }
}
