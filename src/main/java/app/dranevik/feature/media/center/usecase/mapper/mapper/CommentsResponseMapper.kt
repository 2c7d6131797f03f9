package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.ChannelComment
import app.dranevik.feature.media.center.api.network.response.CommentsResponse
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi

import javax.inject.Inject

/**
 * Mapper to map the API response to the UI model
 *
 * @method invoke() - function to map the API response to the UI model
 * @param from - API response model
 * @return UI model
 */

class CommentsResponseMapper @Inject constructor(private val mapper: ChannelCommentMapper)
    : SingleMapper<CommentsResponse, ChannelCommentsUi> {
    /**
     * Each comment is converted by the injected ChannelCommentMapper; the count and page state are
     * copied unchanged.
     */
    override fun invoke(from: CommentsResponse): ChannelCommentsUi {
        return ChannelCommentsUi(
            commentList = getChannelCommentUi(from.commentsList),
            commentCount = from.commentsCount,
            pageState = from.pageState
        )
    }

    /**
     * A null list stays null rather than becoming empty, so callers must handle both null and
     * empty.
     */
    private fun getChannelCommentUi(commentsList: List<ChannelComment>?): List<ViewCommentUi>? {
        return commentsList?.map { mapper(it) }
    }

}
