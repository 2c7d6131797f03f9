/*
 * Copies an EditReplyComment into an EditReplyCommentUi field by field. It keeps replyTo, which
 * links the edited reply to the comment it answers, and has no injected dependencies.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.EditReplyComment
import app.dranevik.feature.media.center.model.media.EditReplyCommentUi

import javax.inject.Inject

class EditReplyCommentMapper @Inject constructor() : SingleMapper<EditReplyComment, EditReplyCommentUi> {
    /**
     * No value is transformed or given a default.
     */
    override fun invoke(from: EditReplyComment): EditReplyCommentUi =
        EditReplyCommentUi(
            commentId = from.commentId,
            comment = from.comment,
            commentPreview = from.commentPreview,
            replyTo = from.replyTo,
        )
}
