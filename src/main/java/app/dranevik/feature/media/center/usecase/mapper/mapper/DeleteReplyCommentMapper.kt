/*
 * Copies a DeleteReplyComment into a DeleteReplyCommentUi field by field, with no conversion or
 * defaults. It takes no dependencies, so it can be injected directly into
 * DeleteReplyCommentResponseMapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.DeleteReplyComment
import app.dranevik.feature.media.center.model.media.DeleteReplyCommentUi

import javax.inject.Inject

class DeleteReplyCommentMapper @Inject constructor() : SingleMapper<DeleteReplyComment, DeleteReplyCommentUi> {
    /**
     * replyTo and the id fields pass through unchanged.
     */
    override fun invoke(from: DeleteReplyComment): DeleteReplyCommentUi =
        DeleteReplyCommentUi(
            commentId = from.commentId,
            postId = from.postId,
            userId = from.userId,
            accountId = from.accountId,
            appId = from.appId,
            replyTo = from.replyTo,
        )
}
