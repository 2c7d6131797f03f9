package app.dranevik.media_center.ui.channel_post

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.appsetup.model.AppSetup
import com.github.terrakok.cicerone.Screen
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.orbitmvi.orbit.ContainerHost

interface ChannelPostContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        // App Supports Details
        val supportDetail: AppSetup?

        // load User Profile Image Url
        fun loadUserProfileImage()

        // shows Share Dialog
        fun showShareDialog()

        // show Replay Comment View
        fun showReplayView(isShow: Boolean, viewCommentUi: ViewCommentUi)

        // fetches post comments
        fun loadPostComments(pageState: String?)

        /**
         * Reports that the blog post with this media id has been completed; the result lands in
         * State.postCompletionStatus.
         */
        fun blogPostCompletion(mediaId: String)

        fun audioVideoLinkPostCompletion()

        val accountId: Long

        // add Comment in post
        fun addComment(commentText: String)

        // reply comment on Post
        fun replyComment(commentText: String, commentId: String = "")

        // delete comment on Post
        fun deleteComment(postId: String, commentId: String)

        // edit comment on Post
        fun editComment(postId: String, commentId: String, commentText: String)

        // handles a long click on a comment
        fun onCommentLongClick(position: Int, viewCommentUi: ViewCommentUi)

        // handles a long click on a reply comment
        fun onReplyCommentLongClick(replyPosition: Int, replyCommentUi: ReplyCommentUi)

        /**
         * The reply comes in whole, so it carries its own ids and no post id needs to be passed.
         */
        fun editReplyComment(replyCommentUi: ReplyCommentUi, commentText: String)

        // delete reply comment on Post
        fun deleteReplyComment(replyCommentUi: ReplyCommentUi)

        // add Like in post
        fun addPostLike()

        fun sharePost()

        val vimeoToken: String

        fun viewPostLikes()

        // load User Profile Screen
        fun openUserProfileScreen(accountId: Long?)

        //for CTA (Call to Action) Button
        fun postDetailCTAButtonAction(screen: Screen)

        //Add post to favorites
        fun addPostFavorite(type: String, isFavorite: Boolean)

        //notifies that the last item was rendered
        fun postDetailLastItemListener(contentMediaId: String)

        //Method is used to search text after @ character
        fun searchText(mention: String)
    }

    interface Router {

        suspend fun navigateToPostCTAActions(screen: Screen)

        /**
         * Defaults to showing a back button, since the profile is opened on top of the post.
         */
        suspend fun navigateToProfileScreen(accountId: Long, showBack: Boolean = true)

    }

    //FabAction State
    sealed interface FabState : Parcelable {
        /**
         * Default FAB mode; the screen returns here when no mention search is in progress.
         */
        @Parcelize object Fab : FabState
        /**
         * Set while a mention search started by searchText is loading and no results have arrived
         * yet.
         */
        @Parcelize object LoadingMentions : FabState
        /**
         * Holds the results for the current mention query; an empty list means nothing matched the
         * text typed after @.
         */
        @Parcelize data class Mention(
            val mentions: @RawValue List<FabItem.Mentions>,
        ) : FabState
    }

    @Parcelize
    data class State(
        val showBack: Boolean,
        val likeCount: Int? = 0,
        val viewCommentsUi: ChannelCommentsUi? = null,
        val replyComment: ReplyCommentsUi? = null,
        val contentUi: ContentUi? = null,
        val profile: Profile? = null,
        val addCommentsUi: ChannelCommentsUi? = null,
        val currentMention: String? = "",
        val fabState: FabState? = null,
        val isPostDetailLoading: Boolean = false,
        val channelSettingUi: ChannelSettingUi? = null,
        val postCompletionStatus: BlogPostCompletionUi? = null
    ) : Parcelable

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        //show Replay View
        data class ShowReplayView(val isShow: Boolean, val viewCommentUi: ViewCommentUi?) :
            SideEffect()

        /**
         * Holds the finished URL to share, unlike OpenSharePostDialog, which carries only the
         * content id.
         */
        data class ShowShareDialog(val url: String) : SideEffect()
        data class OpenSharePostDialog(val contentId: String?) : SideEffect()

        //open option dialog
        data class OpenCommentOptionDialog(val position: Int, val viewCommentUi: ViewCommentUi) :
            SideEffect()

        data class OpenReplyCommentOptionDialog(
            val replyPosition: Int,
            val replyCommentUi: ReplyCommentUi
        ) : SideEffect()

        /**
         * The date may be null, so the view has to keep its displayed date when none is given.
         */
        data class CommentEdited(val updatedDate: String?) : SideEffect()

        //send last render item view to fragment
        data class LastItemRender(val contentMediaId: String) : SideEffect()

        // update comment deletion
        object CommentDeleted : SideEffect()

        //Show isFavorite
        object ShowIsFavorite : SideEffect()

        //Pass the fetched MentionList to Fragment
        data class MentionList(
            val mentionsList: List<FabItem.Mentions>,
            val currentMention: String,
        ) : SideEffect()

        data class MentionListProgress(
            val isShow: Boolean
        ) : SideEffect()

    }
}
