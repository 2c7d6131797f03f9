/*
 * Declares the contract for a channel screen built on Orbit MVI: a parcelable State, the user
 * Intents, one-shot SideEffects, the ViewModel surface and a Router for navigation. The screen
 * calls ViewModel methods or passes an Intent to dispatch, and reads State and SideEffect from the
 * ContainerHost container. FabState is nested inside State, so both must stay Parcelable. The
 * ViewModel reaches other screens only through the Router's suspend functions.
 */
package app.dranevik.media_center.ui.channel

import android.content.Context
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.appsetup.model.AppSetup
import com.github.terrakok.cicerone.Screen
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.orbitmvi.orbit.ContainerHost

interface ChannelContract {

    /**
     * The FAB is in one of three modes: the plain button, a loading phase while mentions are
     * fetched, or a list of mentions; it is Parcelable so State can hold it.
     */
    sealed interface FabState : Parcelable {
        @Parcelize object Fab : FabState
        @Parcelize object LoadingMentions : FabState
        @Parcelize data class Mention(val mentions: @RawValue List<FabItem.Mentions>) : FabState
    }

    /**
     * Intents are the inputs that dispatch accepts; the other actions are separate ViewModel
     * methods.
     */
    sealed class Intent {
        object SelfAvatarClick : Intent()

        data class ProfileImgClick(val accountId: Long) : Intent()

        object SeeAllClick : Intent()
    }

    @Parcelize
    data class State(
        val isGuest: Boolean,
        val showBack: Boolean = false,
        val isChannelDetailLoading: Boolean = false,
        val isChannelMediaPostLoading: Boolean = false,
        val isChannelCommentLoading: Boolean = false,
        val channelMediaItems: ChannelMediaUi? = null,
        val reloadChannelMedia: Boolean = false,
        val isFavorite: Boolean = false,
        val likeCount: Int? = 0,
        val viewCommentsUi: ChannelCommentsUi? = null,
        val addCommentsUi: ChannelCommentsUi? = null,
        val replyComment: ReplyCommentsUi? = null,
        val profile: Profile? = null,
        val channelSettingUi: ChannelSettingUi? = null,
        val channelDetail: DashBoardChannelUi? = null,
        val currentMention: String? = "",
        val fabState: FabState? = null,
    ) : Parcelable

    /**
     * As a ContainerHost, the implementation owns the Orbit container that holds State and emits
     * SideEffect; the Router is not part of this interface.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {

        val vimeoToken: String
        val supportDetail: AppSetup?
        val accountId: Long

        fun closeAudiPlayer()
        fun loadChannelMedia()
        fun loadChannelSetting(isLoading: Boolean, channelId: String)
        /**
         * This method receives a ViewModel as a parameter, the same type that
         * Router.navigateVideoPlayer expects.
         */
        fun channelMediaPostClick(context:Context,clickType:String,contentUi: ContentUi, channelSettingItem: ChannelSettingUi?, viewModel:ViewModel)
        fun channelDetailAudioClick(item: NativeUi)
        fun showReplayView(isShow: Boolean, viewCommentUi: ViewCommentUi)
        fun loadChannelComments(pageState: String?)
        fun lastItemListener(position: Int)
        fun mediaCompletionListener(mediaId: String)
        fun mediaPostCompletion(mediaType: String, contentId: String)
        fun linkTextOnClick(context: Context, showInApp: Boolean, linkUrl: String)
        fun addComment(pageState: String?, commentText: String)
        fun editComment(postId: String, commentId: String, commentText: String)
        fun deleteComment(postId: String, commentId: String)
        fun addReplyComment(
            commentText: String,
            commentId: String = ""
        )
        fun onCommentLongClick(position: Int, viewCommentUi: ViewCommentUi)
        fun editReplyComment(replyCommentUi: ReplyCommentUi, commentText: String)
        fun deleteReplyComment(replyCommentUi: ReplyCommentUi)
        fun onReplyCommentLongClick(replyPosition: Int, replyCommentUi: ReplyCommentUi)
        fun addChannelLibrary(type: String, isFavorite: Boolean)
        fun addChannelLike()
        fun viewChannelLike()
        fun shareChannel()
        fun showShareDialog()
        /**
         * This is the single entry point for values of the Intent class.
         */
        fun dispatch(intent: Intent)
        fun navigateAudioPlayer(contentUi: ContentUi)
        fun onClickImage(imageSrc: String)
        fun onCTAButtonClick(item: NativeUi)
        fun onClickLockedPost(targetingJsonUi: TargetingJsonUi)
        fun lockedChannelCTAButtonAction(screen: Screen)
        fun seeAllClick(channelId: String)
        fun searchText(mention: String)
    }

    /**
     * Side effects are one-time events for the screen, such as dialogs, toasts and errors; they
     * are not kept in State, so they are not restored from saved state.
     */
    sealed class SideEffect {
        data class Toast(val text: Text) : SideEffect()
        object CloseAudioPlayer : SideEffect()
        data class OpenReplyCommentOptionDialog(
            val replyPosition: Int,
            val replyCommentUi: ReplyCommentUi
        ) : SideEffect()

        data class OpenCommentOptionDialog(
            val position: Int,
            val viewCommentUi: ViewCommentUi
        ) : SideEffect()

        /**
         * viewCommentUi is nullable here, while showReplayView always gets a non-null
         * ViewCommentUi.
         */
        data class ShowReplayView(val isShow: Boolean, val viewCommentUi: ViewCommentUi?) :
            SideEffect()

        data class LoadPlayerDialog(
            val contentUi: ContentUi
        ) : SideEffect()

        data class LoadCTAButton(
            val item: NativeUi
        ) : SideEffect()

        data class OpenLockedChannelDialog(
            val targetingJsonUi: TargetingJsonUi
        ) : SideEffect()

        /**
         * ChannelError carries a plain String, while Toast and ServerError carry Text.
         */
        data class ChannelError(val text: String) : SideEffect()

        data class ServerError(val error: Text) : SideEffect()

        object ShowGuestDialog : SideEffect()
        object ShowIsFavorite : SideEffect()
        object ShowIsLike : SideEffect()
        object CommentDeleted : SideEffect()
        object CommentEdited : SideEffect()
        data class OpenShareChannelDialog(val channelId: String?) : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()

        data class LoadImage(val imageSrc: String) : SideEffect()
        /**
         * This event pairs the found mentions with the mention text they match, the same data that
         * State keeps in currentMention and FabState.Mention.
         */
        data class MentionList(
            val mentionsList: List<FabItem.Mentions>,
            val currentMention: String
        ) : SideEffect()

        /**
         * This shows or hides progress while the mention search is running.
         */
        data class MentionListProgress(val isShow: Boolean) : SideEffect()

    }

    /**
     * All navigation calls are suspend functions, so they must be called from a coroutine.
     */
    interface Router {

        suspend fun navigateVideoPlayer(videoUrl: ContentUi, viewModel: ViewModel)
        suspend fun navigateToLockedChannelActions(screen: Screen)

        suspend fun navigateChannelPost(contentId:String)

        /**
         * showBack defaults to true here, while State.showBack defaults to false.
         */
        suspend fun navigateToProfileScreen(accountId: Long, showBack: Boolean = true)

        suspend fun navigateEpisodes(channelId: String)
    }
}
