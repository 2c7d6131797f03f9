/*
 * Defines the contract between the direct-chat screen, its view model and its navigator, following
 * the Orbit MVI pattern. The screen sends user actions to ViewModel.dispatch as Intent values. The
 * view model exposes one State snapshot and a stream of one-shot SideEffect events through Orbit's
 * ContainerHost. Navigation goes through Router, whose suspend calls need a coroutine. Router also
 * returns Flows that deliver the gallery selection and updated room data back to the view model.
 */
package app.dranevik.chats.ui.p2p

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dranevik.chats.ui.dialogs.GifPreviewCallback
import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.navigation.core.BackButtonListener
import com.giphy.sdk.core.models.Media
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType
import org.orbitmvi.orbit.ContainerHost

interface DirectChatContract {
    /**
     * Pairs a content Uri with the okhttp MediaType that describes what it holds.
     */
    data class NewAttachment(val uri: Uri, val mediaType: MediaType)

    /**
     * Every field is a val, so a change means copying State. The exception is medias, a Compose
     * SnapshotStateList that can be changed in place and is still observed by Compose, without a
     * new State.
     */
    data class State constructor(
        val input: String,
        val avatar: String?,
        val title: String?,
        val roomType: String?,
        val participantCount: String,
        val endReached: Boolean,
        val isLoading: Boolean,
        val isSending: Boolean,
        val enableSendButton: Boolean,
        val closeBar: Boolean,
        val inputType: InputType,
        val messages: List<Message>,
        val shareActionForMessage: Message?,
        val replyForMessage: Message?,
        val editingMessage: Message?,
        val medias: SnapshotStateList<app.dranevik.media.model.Media>,
        val reaction: ReactionHolder?,
        val customReaction: Boolean,
        val member: Member?,
        val currentMention: String?,
        val fabState: FabState,
        val myAccountId: String
    )

    /**
     * SideEffect values are one-time events, such as toasts, haptics, scrolling and clipboard
     * writes. Because they are not kept in State, they do not replay when State is read again.
     */
    sealed interface SideEffect {
        data class Toast(val text: app.dranevik.core.Text) : SideEffect
        data class OpenLink(val url: String) : SideEffect
        object OpenAttachmentDialog : SideEffect
        object GIF : SideEffect
        object MessageLongPressHapticFeedback : SideEffect
        data class ScrollToPosition(val position: Int) : SideEffect
        object ResetListState : SideEffect
        data class ReplaceMention(val mention: String) : SideEffect
        data class CopyToClipboard(val text: String) : SideEffect
        data class PostText(val text: String) : SideEffect
        object ConfirmOpenCamera : SideEffect
        object ConfirmedPhotoAndVideoPicked : SideEffect
        /**
         * Carries only the id of the message awaiting confirmation. Intent offers both
         * MessageDeleteClicked and MessageDelete with a messageId, which matches this two-step
         * request-then-confirm shape.
         */
        data class ConfirmMessageDeletion(val messageId: String) : SideEffect
        data class OpenReactionDetails(val messageId: String, val roomId: String) : SideEffect
    }

    /**
     * Every user action reaches the view model as one of these values through ViewModel.dispatch,
     * never through separate methods.
     */
    sealed interface Intent {
        data class InputEdit(val input: String) : Intent
        object SendMessage : Intent
        data class ShowReplyActions(val message: Message) : Intent
        object MessageReply : Intent
        object MessageEdit : Intent
        object MessageCopy : Intent
        object MessageReplyCancel : Intent
        object MessageEditCancel : Intent
        object CloseBar : Intent
        object CloseMessageMoreOption : Intent
        object StopRecord : Intent
        object StartRecord : Intent
        object CloseRecord : Intent
        object Attachment : Intent
        object PhotoAndVideoPicked : Intent
        object ConfirmedPhotoAndVideoPicked : Intent
        object OpenCamera : Intent
        object ConfirmedOpenCamera : Intent
        object OnGif : Intent
        data class LoadNextPage(val index: Int) : Intent
        object BackPressed : Intent
        data class MessageDeleteClicked(val messageId: String) : Intent
        data class MessageReport(val messageId: String) : Intent
        data class MessageDelete(val messageId: String) : Intent
        /**
         * Has the same x, y and messageId fields as ReactionHolder, which adds only
         * favouriteEmojis.
         */
        data class ShowReactions(val x: Int, val y: Int, val messageId: String) : Intent
        object HideReactions : Intent
        data class InstallReaction(val emoji: Emoji, val messageId: String) : Intent
        data class ReactionDetails(val messageId: String) : Intent
        object OnNewReaction : Intent
        object OnCancelNewReaction : Intent
        data class PreviewMedia(val messageId: String, val mediaPosition: Int) : Intent
        data class MoveToIndex(val index: Int) : Intent
        data class MentionChange(val mention: String?) : Intent
        data class MentionSelected(val mention: String) : Intent
        object NavigateToSettings : Intent
        data class GIFPost(val media: Media) : Intent
        data class MentionUserClick(val mention: String) : Intent
        data class ShareProfileClick(val accountId: String) : Intent
        data class SharePostClick(val postId: String) : Intent
        data class ShareGroupClick(val groupId: String) : Intent
        data class ShareChannelClick(val channelId: String) : Intent
        data class ShareChannelPostClick(val contentId: String) : Intent
        data class ProfileScreen(val accountId: String) : Intent
    }

    /**
     * Combines Orbit's ContainerHost, which holds the state and side-effect streams, with
     * BackButtonListener, so back handling is part of the same view model.
     */
    interface ViewModel : ContainerHost<State, SideEffect>, BackButtonListener {
        fun dispatch(intent: Intent)
    }

    /**
     * Results from other screens are not returned by the navigate calls. They arrive when the
     * caller collects listenSelectedMedias or listenChangedData.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToGallery()
        suspend fun navigateToCamera()
        suspend fun navigateChatSettings(room: Room)
        /**
         * The GifPreviewCallback is passed through so the preview screen can report back to the
         * caller.
         */
        suspend fun navigateToImagePreview(src: String, isGifPreview: Boolean, listener: GifPreviewCallback)
        suspend fun navigateToProfile(accountId: String)
        suspend fun navigateToVideoPreview(src: String)
        suspend fun navigateToGifs()
        fun listenSelectedMedias(): Flow<List<GalleryItem>>
        fun listenChangedData(): Flow<Room>
        suspend fun navigateToGalleryPreview()
        suspend fun navigateToPost(postId: String)
        suspend fun navigateToGroup(groupId: String)
        suspend fun navigateToChannel(channelId: String)
        suspend fun navigateToChannelPost(contentId: String)
    }

    /**
     * Holds what the reaction picker needs for one message. A null value in State.reaction means
     * no picker is shown.
     */
    data class ReactionHolder(val x: Int, val y: Int, val messageId: String, val favouriteEmojis: List<Emoji>)

    enum class VoiceAction { START, INIT, STOP }

    /**
     * Selects between the text field and the voice recorder. With its defaults, Voice() is a
     * stopped, uninitialised recording with zero duration and no amplitude samples.
     */
    sealed interface InputType {
        object Text : InputType
        data class Voice(
            val duration: Long = 0,
            val init: Boolean = false,
            val maxAmplitude: List<Float> = emptyList(),
            val action: VoiceAction = VoiceAction.STOP,
        ) : InputType
    }

    /**
     * Has four cases: loading mentions, a list of mention suggestions, the plain button, or
     * nothing shown. Refer to it as FabState.Nothing, because it is an object unrelated to
     * Kotlin's Nothing type.
     */
    sealed interface FabState {
        object LoadingMentions : FabState
        data class Mention(val mentions: List<FabItem.Mentions>) : FabState
        object Fab : FabState
        object Nothing : FabState
    }
}
