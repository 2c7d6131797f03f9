/*
 * Converts a DeleteCommentPayload response into DeleteCommentsUi. The nested commentsList goes
 * through the injected DeleteCommentMapper, and commentsCount and pageState are copied across
 * unchanged.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.DeleteComment
import app.dranevik.feature.media.center.api.network.response.DeleteCommentPayload
import app.dranevik.feature.media.center.model.media.DeleteCommentUi
import app.dranevik.feature.media.center.model.media.model.DeleteCommentsUi

import javax.inject.Inject

class DeleteCommentResponseMapper @Inject constructor(
    private val mapper: DeleteCommentMapper
) : SingleMapper<DeleteCommentPayload, DeleteCommentsUi> {
    override fun invoke(from: DeleteCommentPayload): DeleteCommentsUi =
        DeleteCommentsUi(
            commentList = getChannelCommentUi(from.commentsList),
            commentCount = from.commentsCount,
            pageState = from.pageState,
        )

    /**
     * A null commentsList gives null without calling the inner mapper, so a payload with no
     * comment still maps, keeping only the count and the page state.
     */
    private fun getChannelCommentUi(commentsList: DeleteComment?): DeleteCommentUi? =
        commentsList?.let {
            mapper(commentsList)
        }
}
