/*
 * Converts one channel comment from the network response into its UI model. Missing account id,
 * comment id, text, dates and handle are replaced with 0 or an empty string, and each reply
 * comment is handed to the injected ReplayCommentMapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.ChannelComment
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import javax.inject.Inject

class ChannelCommentMapper @Inject constructor(
    private val mapper: ReplayCommentMapper
) :
    SingleMapper<ChannelComment, ViewCommentUi> {

    override fun invoke(from: ChannelComment): ViewCommentUi {
        // Reply comments stay null when the payload has none. Status, updatedAt, user name,
        // profile image and user id are passed through without defaults.
        return ViewCommentUi(
            accountId = from.accountId ?: 0L,
            commentId = from.commentId ?: "",
            commentText = from.commentText ?: "",
            createdAt = from.createdAt ?: "",
            handle = from.handle ?: "",
            postId = from.postId ?: "",
            replayComments = from.replyComments?.map { mapper(it) } as ArrayList?,
            replyCommentsCount = from.replyCommentsCount ?: 0,
            status = from.status,
            updatedAt = from.updatedAt,
            userName = from.userName,
            userProfileImage = from.userProfileImage,
            userId = from.userId
        )
    }

}
