/*
 * Copies an EditComment into an EditCommentUi one field at a time. The id, the text, the preview
 * and updatedAt pass through with no defaults.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.EditComment
import app.dranevik.feature.media.center.model.media.EditCommentUi

import javax.inject.Inject

class EditCommentMapper @Inject constructor() : SingleMapper<EditComment, EditCommentUi> {
    /**
     * Nothing is derived here, so a field added to either type must be wired in by hand.
     */
    override fun invoke(from: EditComment): EditCommentUi =
        EditCommentUi(
            commentId = from.commentId,
            comment = from.comment,
            commentPreview = from.commentPreview,
            updatedAt = from.updatedAt,
        )
}
