/*
 * Converts an EditCommentPayload into EditCommentsUi. The nested commentsList goes through the
 * injected EditCommentMapper, and commentsCount and pageState are copied as they are.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.EditComment
import app.dranevik.feature.media.center.api.network.response.EditCommentPayload
import app.dranevik.feature.media.center.model.media.EditCommentUi
import app.dranevik.feature.media.center.model.media.model.EditCommentsUi

import javax.inject.Inject

class EditCommentResponseMapper @Inject constructor(
    private val mapper: EditCommentMapper
) : SingleMapper<EditCommentPayload, EditCommentsUi> {
    override fun invoke(from: EditCommentPayload): EditCommentsUi =
        EditCommentsUi(
            commentList = getChannelCommentUi(from.commentsList),
            commentCount = from.commentsCount,
            pageState = from.pageState,
        )

    /**
     * Returns null when commentsList is absent and skips the inner mapper, so an empty edit
     * response still maps without failing.
     */
    private fun getChannelCommentUi(commentsList: EditComment?): EditCommentUi? =
        commentsList?.let {
            mapper(commentsList)
        }
}
