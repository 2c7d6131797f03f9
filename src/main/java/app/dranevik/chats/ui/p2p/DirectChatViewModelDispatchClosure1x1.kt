/*
 * Turns one DirectChatContract.Intent into exactly one action: a DirectChatViewModel call, a side
 * effect posted through the Orbit syntax, or a state reduction with a reducer object. The intent,
 * view model and syntax are captured when the closure is built, so an instance serves a single
 * intent and has to run while that syntax is still valid. Object intents are matched by equality
 * and data intents by type, and their fields go to the handler unchanged. Nothing is returned, and
 * any handler result is dropped.
 */
package app.dranevik.chats.ui.p2p

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Routes a single [DirectChatContract.Intent] to the matching [DirectChatViewModel] handler,
 * side effect or state reduction.
 */
internal class DirectChatViewModelDispatchClosure1x1(
    private val intent: DirectChatContract.Intent,
    private val viewModel: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    /**
     * postSideEffect and reduce are suspending calls, so a posted side effect or reduced state is
     * in place before invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            DirectChatContract.Intent.SendMessage -> viewModel.onSendPressed()
            DirectChatContract.Intent.OnGif -> viewModel.onGifPressed()
            DirectChatContract.Intent.BackPressed -> viewModel.onBackPressed()
            DirectChatContract.Intent.Attachment -> viewModel.onAttachPressed()
            // This intent, not PhotoAndVideoPicked, is the one that reaches onPhotoAndVideoPicked;
            // PhotoAndVideoPicked below only posts a side effect.
            DirectChatContract.Intent.ConfirmedPhotoAndVideoPicked -> viewModel.onPhotoAndVideoPicked()
            // Opening the camera takes two steps: this branch only posts ConfirmOpenCamera, and
            // onCameraPressed runs only for ConfirmedOpenCamera on the next line.
            DirectChatContract.Intent.OpenCamera -> syntax.postSideEffect(DirectChatContract.SideEffect.ConfirmOpenCamera)
            DirectChatContract.Intent.ConfirmedOpenCamera -> viewModel.onCameraPressed()
            // StartRecord and StopRecord map to the press and release handlers, while CloseRecord
            // has a handler of its own.
            DirectChatContract.Intent.StartRecord -> viewModel.onRecordPressed()
            DirectChatContract.Intent.StopRecord -> viewModel.onRecordRealised()
            DirectChatContract.Intent.CloseRecord -> viewModel.onCloseRecordPressed()
            DirectChatContract.Intent.NavigateToSettings -> viewModel.onSettingsPressed()
            // Only posts the side effect and leaves the state unchanged; the pick is handled when
            // ConfirmedPhotoAndVideoPicked arrives.
            DirectChatContract.Intent.PhotoAndVideoPicked -> syntax.postSideEffect(DirectChatContract.SideEffect.ConfirmedPhotoAndVideoPicked)
            DirectChatContract.Intent.MessageReply -> viewModel.messageReply()
            // Cancel, hide and close intents like this one are handled by a state reduction alone,
            // with no call on the view model.
            DirectChatContract.Intent.MessageReplyCancel -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x1)
            DirectChatContract.Intent.MessageCopy -> viewModel.messageCopy()
            DirectChatContract.Intent.MessageEdit -> viewModel.messageEdit()
            DirectChatContract.Intent.MessageEditCancel -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x2)
            DirectChatContract.Intent.HideReactions -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x3)
            DirectChatContract.Intent.CloseBar -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x4)
            DirectChatContract.Intent.CloseMessageMoreOption -> viewModel.closeMessageMoreOption()
            // Both reaction toggles go through reducers, whereas InstallReaction below goes to the
            // view model.
            DirectChatContract.Intent.OnNewReaction -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x5)
            DirectChatContract.Intent.OnCancelNewReaction -> syntax.reduce(DirectChatViewModelDispatchClosure1x1x6)
            is DirectChatContract.Intent.ShowReactions -> viewModel.showReactions(intent.x, intent.y, intent.messageId)
            is DirectChatContract.Intent.MessageReport -> viewModel.messageReport(intent.messageId)
            is DirectChatContract.Intent.MessageDeleteClicked -> viewModel.messageDeleteClick(intent.messageId)
            is DirectChatContract.Intent.MessageDelete -> viewModel.messageDelete(intent.messageId)
            is DirectChatContract.Intent.InputEdit -> viewModel.onInputEdit(intent.input)
            is DirectChatContract.Intent.ShowReplyActions -> viewModel.showShareActions(intent.message)
            is DirectChatContract.Intent.PreviewMedia -> viewModel.previewMedia(intent.mediaPosition, intent.messageId)
            is DirectChatContract.Intent.InstallReaction -> viewModel.installReactions(intent.emoji, intent.messageId)
            is DirectChatContract.Intent.ReactionDetails -> viewModel.reactionDetails(intent.messageId)
            is DirectChatContract.Intent.LoadNextPage -> viewModel.roomPagerMVI.loadNextItems()
            is DirectChatContract.Intent.ProfileScreen -> viewModel.openProfile(intent.accountId)
            is DirectChatContract.Intent.MentionChange -> viewModel.searchMentions(intent.mention)
            is DirectChatContract.Intent.MentionSelected -> viewModel.handleMentionSelection(intent.mention)
            is DirectChatContract.Intent.MentionUserClick -> viewModel.navigateToProfile(intent.mention)
            is DirectChatContract.Intent.GIFPost -> {
                // downsized is nullable, so gifUrl can be null and is still passed on to the
                // preview navigation as it is.
                val gifUrl = intent.media.images.downsized?.gifUrl
                viewModel.navigateToGifPreview(gifUrl)
            }
            is DirectChatContract.Intent.ShareProfileClick -> viewModel.navigateToProfile(intent.accountId)
            is DirectChatContract.Intent.ShareGroupClick -> viewModel.navigateToGroup(intent.groupId)
            is DirectChatContract.Intent.ShareChannelClick -> viewModel.navigateToChannel(intent.channelId)
            is DirectChatContract.Intent.ShareChannelPostClick -> viewModel.navigateToChannelPost(intent.contentId)
            is DirectChatContract.Intent.SharePostClick -> viewModel.navigateToPost(intent.postId)
            is DirectChatContract.Intent.MoveToIndex -> viewModel.scrollToPosition(intent.index)
        }
    }
}
