/*
 * Declares the media center's use-case contracts as nested interfaces, each with one suspend
 * operator invoke, so an injected instance is called like a function from a coroutine. Every
 * operation returns its UI model wrapped in Try, and the caller inspects that result.
 * Implementations such as AddCommentUseCaseImpl run the repository call on an IO dispatcher and
 * map the response to the UI type. The interfaces hold no state and need no particular order of
 * calls.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.model.media.model.DeleteCommentsUi
import app.dranevik.feature.media.center.model.media.model.DeleteReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.EditCommentsUi
import app.dranevik.feature.media.center.model.media.model.EditReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.network.Try

interface MediaCenterUseCase {

    /**
     * Takes the same channelId, limit and page arguments as ChannelMedia and PostSeeAll but
     * returns the settings model.
     */
    interface ChannelSetting {
        suspend operator fun invoke(
            channelId: String,
            limit: Int,
            page: Int
        ): Try<ChannelSettingUi>
    }

    interface ChannelMedia {
        suspend operator fun invoke(
            channelId: String,
            limit: Int,
            page: Int
        ): Try<ChannelMediaUi>
    }

    /**
     * Has the same signature as SeeAllDashBoardChannels; both return a list of channels for a
     * filterId, so one can be swapped for the other without a compile error.
     */
    interface DashBoardChannels {
        suspend operator fun invoke(
            filterId: String,
            limit: Int,
            page: Int
        ): Try<List<DashBoardChannelUi>>
    }

    /**
     * Differs from BlogPostCompletion only in its third argument: a mediaType string here, a
     * channelMediaId there.
     */
    interface MediaCompletion {
        suspend operator fun invoke(
            channelId: String,
            contentId: String,
            mediaType: String
        ): Try<MediaCompletionUi>
    }

    interface BlogPostCompletion {
        suspend operator fun invoke(
            channelId: String,
            contentId: String,
            channelMediaId: String
        ): Try<BlogPostCompletionUi>
    }

    /**
     * Pages by fetchSize and a string pageState instead of the limit and page pair used by the
     * other list queries.
     */
    interface ViewComments {
        suspend operator fun invoke(
            channelId: String,
            fetchSize: Int,
            pageState: String
        ): Try<ChannelCommentsUi>
    }

    /**
     * Needs replyTo in addition to the post and comment ids that DeleteComment takes.
     */
    interface DeleteReplyComment {
        suspend operator fun invoke(
            replyTo: String,
            commentId: String,
            postId: String
        ): Try<DeleteReplyCommentsUi>
    }

    interface DeleteComment {
        suspend operator fun invoke(
            postId: String,
            commentId: String
        ): Try<DeleteCommentsUi>
    }

    /**
     * Looks up a single channel id yet returns a list of DashBoardChannelUi, the same type the
     * dashboard queries return.
     */
    interface ChannelDetailById {
        suspend operator fun invoke(
            channelId: String
        ): Try<List<DashBoardChannelUi>>
    }

    interface PostSeeAll {
        suspend operator fun invoke(
            channelId: String,
            limit: Int,
            page: Int
        ): Try<ChannelMediaUi>
    }

    interface EditComment {
        suspend operator fun invoke(
            postId: String,
            commentId: String,
            commentText: String
        ): Try<EditCommentsUi>
    }

    /**
     * Returns ChannelCommentsUi, the same model that ViewComments yields.
     */
    interface AddComments {
        suspend operator fun invoke(
            channelId: String,
            commentText: String
        ): Try<ChannelCommentsUi>
    }

    /**
     * Pages by offset rather than page; keyword and searchValue default to null so callers can
     * leave them out.
     */
    interface GlobalSearch {
        suspend operator fun invoke(
            limit: Int,
            offset: Int,
            keyword: String? = null,
            searchValue: String? = null
        ): Try<GlobalSearchUi>
    }

    /**
     * Unlike GlobalSearch, every argument here is required and paging is by page.
     */
    interface HashTagSearch {
        suspend operator fun invoke(
            searchValue: String,
            limit: Int,
            page: Int,
            keyword: String
        ): Try<List<HashTagSearchUi>>
    }

    interface SeeAllDashBoardChannels {
        suspend operator fun invoke(
            filterId: String,
            limit: Int,
            page: Int
        ): Try<List<DashBoardChannelUi>>
    }

    /**
     * The argument order differs from EditComment: commentText comes before commentId here, so
     * named arguments keep the two strings from being swapped.
     */
    interface EditReplyComment {
        suspend operator fun invoke(
            replyTo: String,
            commentText: String,
            commentId: String,
            postId: String
        ): Try<EditReplyCommentsUi>
    }

    /**
     * Takes a channelId rather than a postId, together with the commentId.
     */
    interface ReplayComments {
        suspend operator fun invoke(
            channelId: String,
            commentText: String,
            commentId: String
        ): Try<ReplyCommentsUi>
    }

    /**
     * Returns a single ContentUi rather than a list.
     */
    interface ChannelPostDetailById {
        suspend operator fun invoke(contentId: String): Try<ContentUi>
    }
}
