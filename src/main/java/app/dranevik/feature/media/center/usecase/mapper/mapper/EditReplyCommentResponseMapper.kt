/*
 * Converts an EditReplyCommentPayload into EditReplyCommentsUi. It passes the optional
 * commentsList through the injected EditReplyCommentMapper and copies commentsCount and pageState
 * unchanged into the result.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.EditReplyComment
import app.dranevik.feature.media.center.api.network.response.EditReplyCommentPayload
import app.dranevik.feature.media.center.model.media.EditReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.EditReplyCommentsUi

import javax.inject.Inject

class EditReplyCommentResponseMapper @Inject constructor(
    private val mapper: EditReplyCommentMapper
) : SingleMapper<EditReplyCommentPayload, EditReplyCommentsUi> {
    override fun invoke(from: EditReplyCommentPayload): EditReplyCommentsUi =
        EditReplyCommentsUi(
            commentList = getChannelCommentUi(from.commentsList),
            commentCount = from.commentsCount,
            pageState = from.pageState,
        )

    /**
     * Null input gives a null commentList, and the inner mapper is not called. Any other input is
     * delegated in full, so nested field handling lives only in EditReplyCommentMapper.
     */
    private fun getChannelCommentUi(commentsList: EditReplyComment?): EditReplyCommentUi? =
        commentsList?.let {
            mapper(commentsList)
        }
}
