/*
 * Converts a DeleteReplyCommentPayload into DeleteReplyCommentsUi. The optional commentsList is
 * converted by the injected DeleteReplyCommentMapper, and commentsCount and pageState are copied
 * as they are.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.DeleteReplyComment
import app.dranevik.feature.media.center.api.network.response.DeleteReplyCommentPayload
import app.dranevik.feature.media.center.model.media.DeleteReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.DeleteReplyCommentsUi

import javax.inject.Inject

class DeleteReplyCommentResponseMapper @Inject constructor(
    private val mapper: DeleteReplyCommentMapper
) : SingleMapper<DeleteReplyCommentPayload, DeleteReplyCommentsUi> {
    override fun invoke(from: DeleteReplyCommentPayload): DeleteReplyCommentsUi =
        DeleteReplyCommentsUi(
            commentList = getChannelCommentUi(from.commentsList),
            commentCount = from.commentsCount,
            pageState = from.pageState,
        )

    /**
     * Null stays null and the inner mapper is skipped. So a payload that has only a count and a
     * page state still produces a DeleteReplyCommentsUi, with commentList set to null.
     */
    private fun getChannelCommentUi(commentsList: DeleteReplyComment?): DeleteReplyCommentUi? =
        commentsList?.let {
            mapper(commentsList)
        }
}
