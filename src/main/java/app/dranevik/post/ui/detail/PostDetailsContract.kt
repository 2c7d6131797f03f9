/*
 * Defines the Orbit MVI contract for the post detail screen. The UI sends Intent values through
 * ViewModel.dispatch, and the view model keeps an immutable State and posts one-shot SideEffect
 * values. Router carries out navigation. State(postId) builds the first State before any data has
 * loaded. ReactionHolder and FabState are value types held inside State.
 */
package app.dranevik.post.ui.detail

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Immutable
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.api.network.response.CommentReplyItem
import app.dranevik.feature.post.api.network.response.Mention
import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.feature.post.api.network.response.PostMedia
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.feature.profile.model.Profile
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.ContainerHost

/**
 * All 35 State values are passed by position, so their order must match the State constructor
 * exactly; adding or moving a field shifts every later argument. Traced through: the 6th argument
 * is postId, the 11th (1) becomes likeCount, the 13th (1) repostCount and the 14th (0)
 * commentCount. isLoading starts as true and postData as null.
 */
fun State(postId: String) = PostDetailsContract.State(
    "",
    TextFieldValue(""),
    true,
    0L,
    "String",
    postId,
    "",
    null,
    false,
    false,
    1,
    false,
    1,
    0,
    "",
    null,
    false,
    false,
    null,
    null,
    null,
    "",
    "",
    null,
    null,
    PostDetailsContract.FabState.Fab,
    null,
    false,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    null,
    null
)

interface PostDetailsContract {

    // Navigation the view model can request. Every method is suspend, so it has to be called from
    // a coroutine, for example inside an Orbit intent block.
    interface Router {

        suspend fun navigateToProfile(accountId: Long)

        suspend fun navigateToTrophyCase(postId:String)

        suspend fun navigateToLibrary()

        suspend fun navigateToGroup(groupId:Long)

        suspend fun navigateEditPostScreen(postId: String)

        suspend fun navigateToDiscoverByHashtag(hashtag: String)

        suspend fun navigateToMediaPreview(
            postId: String,
            mediaIndex: Int,
        )

        suspend fun navigateToMediaCenter(postId: String)

        suspend fun finish(postData: PostRevertData)

        suspend fun shareDeeplink(deeplink: String)

        suspend fun navigateHighlightPostScreen(title: String, groupId: String)

        suspend fun navigateToBadgePostDetail(postId: String)
    }

    // Every action the screen can send. Because the interface is sealed, a when over Intent with
    // no else branch must list every case, and adding a case forces each such when to handle it.
    sealed interface Intent {

        data object BackPressed : Intent

        data class LinkPost(val postId: String):Intent

        data class PostOptions(val postData: PostData): Intent

        /**
         * accountId is a list of ids here, while BlockUser and ProfileClick each carry a single
         * Long.
         */
        data class NavigateToEditPost(val postId: String, val accountId: List<Long>): Intent

        data class BlockUser(val accountId: Long) : Intent

        data object SendPressed: Intent

        data class DeletePost(val postId: String): Intent

        data class PinPost(val postId: String): Intent

        data class SavePost(val postId: String): Intent

        data class ReportPost(val postId: String): Intent

        data class MediaClick(val index: Int) : Intent

        data object OnCancelNewReaction : Intent

        data object ReplyMessageEdit : Intent

        data object OpenLibrary : Intent

        data object MessageCopy : Intent

        data object MessageDelete : Intent

        data object MessageReply: Intent

        data object MessageEdit : Intent

        data object MessageEditCancel : Intent

        data object MessageReplyCancel : Intent

        data object ReplyMessageCopy : Intent

        data object ReplyDelete : Intent

        data object AttachPressed : Intent

        data object BoxClosePressed : Intent

        data class InputEdit(val input: String): Intent

        data class ChangePostText(
            val post: String,
        ): Intent

        data class NavigateToGroup(val groupId:Long): Intent

        data class NavigateToBadgePostDetails(val postId: String): Intent


        data class HashtagClick(val hashtag: String): Intent


        data object HideReactions : Intent

        data object OnNewReaction : Intent

        data class TrophyClick(val postId: String?): Intent

        data class InstallReaction(val emoji: Emoji, val messageId: String): Intent

        /**
         * The reply variant of InstallReaction. commentId and replyTo add the reply's identity and
         * match the fields of ReactionHolder.
         */
        data class InstallReactionReply(
            val emoji: Emoji,
            val messageId: String,
            val commentId: String,
            val replyTo: String
        ) : Intent

        data class HighlightClick(
            val highlightTitle: String,
            val highlightGroupId: String,
        ) : Intent

        data class MentionChange(
            val mention: String?,
        ) : Intent

        data class MentionSelected(val mention: String): Intent

        data object CommentReportClick : Intent

        data object CommentReportConfirm : Intent

        data object ClearSelectedReplyComment : Intent

        /**
         * x, y and messageId match the ReactionHolder fields of the same names. ShowReactionsReply
         * adds commentId and replyTo on top of them.
         */
        data class ShowReactions(
            val x: Int,
            val y: Int,
            val messageId: String
        ) : Intent

        data class ShowReactionsReply(
            val x: Int,
            val y: Int,
            val messageId: String,
            val commentId: String,
            val replyTo: String
        ) : Intent

        /**
         * Carries no payload. PostDetailViewModelTogglePostLikeClosure1x1 sets isLiked and
         * likeCount from a server PostLikePayload, not from this intent.
         */
        data object TogglePostLike : Intent

        data class ShowPostShareDialog(val postData: PostData) :Intent

        data class TogglePostRepost(
            val postInfo: PostInfo,
            val isReposted: Boolean
        ) : Intent

        /**
         * accountId defaults to 0L, which is the same value State(postId) gives accountId.
         */
        data class ProfileClick(val accountId: Long = 0L) : Intent

        data class PostRepostRequest(
            val postId: String,
            val isReposted: Boolean
        ) : Intent

        /**
         * messageId holds a whole PostComment, the same type that SideEffect.OpenReactionDetails
         * carries.
         */
        data class ReactionDetails(val messageId: PostComment): Intent

        data class ReactionsClick(val comment: CommentReactionPayload) : Intent

        data class MentionCommentClick(
            val postInfo: PostComment,
            val mention: String
        ): Intent

        data class MentionClick(
            val postInfo: List<Mention>,
            val mention: String
        ): Intent

        data class MediaCenterPressed(val id: String): Intent

        /**
         * Carries the same comment and check flag that PostDetailViewModelShowShareActionsClosure
         * takes in its constructor.
         */
        data class ShowCommentActions(
            val message: PostComment,
            val check: Boolean
        ) : Intent

        /**
         * The same pair that PostDetailViewModelShowShareReplyActionsClosure stores into
         * shareActionForReply and commentReply.
         */
        data class ShowReplyActions(
            val message: PostComment,
            val reply: CommentReplyItem
        ) : Intent

        data class ShowReplies(val comment: PostComment) : Intent

        data class SelectReply(
            val comment: PostComment
        ) : Intent

    }

    // One-shot outputs such as dialogs, keyboard, clipboard and toasts. They are kept out of
    // State, so they are not stored with the screen's state.
    sealed interface SideEffect {
        data object SaveBookmark: SideEffect

        data object ShowGuestDialog: SideEffect

        data class ShowPostOptionsForAdminDialog(val postInfo: PostInfo): SideEffect

        data class ShowMyPostOptionsDialog(val postInfo: PostData): SideEffect

        data class ShowOtherPostOptionsDialog(val postInfo: PostData): SideEffect

        data class LinkSuccess(val link: String) : SideEffect

        data class CopyToClipboard(val text: String) : SideEffect

        data object BlockUserSuccess : SideEffect

        data object KeyboardShow : SideEffect

        data object KeyboardHide : SideEffect

        data class ShowPostShareDialog(val postData: PostData): SideEffect

        data object ShowCommentReportDialog: SideEffect

        data class ShowRepostDialog(
            val postInfo: PostInfo,
            val undo: Boolean): SideEffect

        data class ReplaceMention(val mention: String): SideEffect

        /**
         * The list holds nullable strings, whereas ShowCommentReactionUserDialog takes non-null
         * ones.
         */
        data class ShowLikeUserDialog(val postInfo: List<String?>): SideEffect

        data object ReportPostSuccess: SideEffect

        data class ShowCommentReactionUserDialog(val postInfo: List<String>): SideEffect

        data object HidePostOptionsDialog: SideEffect

        data class OpenReactionDetails(val messageId: PostComment) : SideEffect

        data class PostText(val text: String): SideEffect

        data class Toast(val text: Text): SideEffect
    }

    // @Immutable tells Compose that an instance never changes after it is built, so every update
    // must make a new copy. The reduce closures in this package do this with state.copy. Equality
    // is structural over all fields, the lists included.
    @Immutable
    data class State(
        val input: String,
        val inputField : TextFieldValue,
        val isLoading:Boolean,
        val accountId: Long,
        val postText: String,
        val postId: String,
        val postTextPreview: String,
        val postData: PostData?,
        val isLiked: Boolean,
        val isVerifiedAccount: Boolean,
        val likeCount: Int,
        val isReposted: Boolean,
        val repostCount: Int,
        val commentCount: Int,
        val commentId: String,
        val replyItem: CommentReplyItem?,
        val editComment:Boolean,
        val editReply:Boolean,
        val postComment: PostComment?,
        val shareActionForReply:CommentReplyItem?,
        val commentReply: PostComment?,
        val commentReaction: String?,
        val currentMention: String?,
        val commentForReply: PostComment?,
        val reaction: ReactionHolder?,
        val fabState: FabState,
        val wallFilter: WallFilter?,
        val customReaction: Boolean,
        val postMediaList: List<PostMedia>,
        val postMentionList: List<Mention>,
        val postComments: List<PostComment>,
        val commentReplyItem: List<CommentReplyItem>,
        val reactionData: List<CommentReactionPayload>,
        val profile: Profile? = null,
        val verificationUrl: String?,
    )

    // Holds the picker position and the message, comment and reply ids that ShowReactions and
    // ShowReactionsReply carry, plus the emojis to offer. State(postId) starts State.reaction as
    // null.
    data class ReactionHolder (
        val x: Int,
        val y: Int,
        val messageId: String,
        val commentId: String,
        val replyTo: String,
        val messageType: String,
        val favouriteEmojis: List<Emoji>
    )

    // Says what the floating button area shows. State(postId) starts it at Fab.
    sealed interface FabState {
        data object Fab : FabState
        data object LoadingMentions : FabState
        // The only case that holds data: the FabItem.Mentions suggestions to show.
        data class Mention(val mentions: List<FabItem.Mentions>) : FabState
    }

    // ContainerHost binds the view model to an Orbit container of State and SideEffect. The view
    // model also implements BackButtonListener from the navigation core.
    interface ViewModel : ContainerHost<State, SideEffect>,
        BackButtonListener {
        /**
         * The single entry point for the UI. Every Intent goes through this method rather than
         * through separate methods.
         */
        fun dispatch(intent: Intent)
    }
}
