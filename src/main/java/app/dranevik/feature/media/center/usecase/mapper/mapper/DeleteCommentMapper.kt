package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.DeleteComment
import app.dranevik.feature.media.center.model.media.DeleteCommentUi

import javax.inject.Inject

/**
 * Mapper to map the API response to the UI model
 *
 * @method invoke() - function to map the API response to the UI model
 * @param from - API response model
 * @return UI model
 */

class DeleteCommentMapper @Inject constructor() : SingleMapper<DeleteComment, DeleteCommentUi> {
    /**
     * Plain field copy with no defaults applied.
     */
    override fun invoke(from: DeleteComment): DeleteCommentUi {
        return DeleteCommentUi(
            commentId = from.commentId,
            postId = from.postId,
            userId = from.userId,
            accountId = from.accountId,
            appId = from.appId
        )
    }
}
