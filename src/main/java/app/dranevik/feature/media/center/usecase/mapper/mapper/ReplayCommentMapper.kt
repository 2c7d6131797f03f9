/*
 * Copies each field of a single reply comment into a ReplyCommentUi one to one, with no defaults
 * or conversion, so values reach the UI exactly as received.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.ReplyComment
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import javax.inject.Inject

class ReplayCommentMapper @Inject constructor() :
    SingleMapper<ReplyComment, ReplyCommentUi> {
    /**
     * The arguments are positional, so their order must follow the ReplyCommentUi constructor;
     * ReplyCommentResponseMapper calls this once for each comment on a page.
     */
    override fun invoke(from: ReplyComment): ReplyCommentUi {
        return ReplyCommentUi(
            from.accountId,
            from.commentId,
            from.commentText,
            from.createdAt,
            from.postId,
            from.replyTo,
            from.status,
            from.updatedAt,
            from.userName,
            from.handle,
            from.userProfileImage,
            from.userId
        )
    }

}
