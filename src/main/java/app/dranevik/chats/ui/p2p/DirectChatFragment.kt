/*
 * Hosts the chat screen as a ComposeView and connects it to Android: it collects the view model's
 * state and side effects, keeps the text field value and the list's scroll state locally, and
 * passes both to MainContent. UI actions go back to the view model as intents. Actions that need a
 * runtime permission (camera, gallery, recording) first pass through askPermission, and a grant
 * from the system prompt re-dispatches the confirmed intent from the launcher callback. The input
 * text lives here rather than in the state, so mention replacement and posted text edit it
 * directly and then report the new text.
 */
package app.dranevik.chats.ui.p2p

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.chats.ChatFlowArgs
import app.dranevik.chats.R
import app.dranevik.chats.ui.dialogs.DialogChatAddAttachment
import app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailDialog
import app.dranevik.chats.ui.p2p.widgets.MainContent
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.chat.model.Room
import app.dranevik.navigation.core.BackButtonListener
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * A 1:1 chat, group chat or broadcast: the messages page by page, sending text, media and voice,
 * replying, editing, deleting, reporting, reactions and mentions. The screen is drawn by
 * [MainContent]; this fragment answers the side effects that need Android (permissions, dialogs,
 * clipboard, links).
 */
@AndroidEntryPoint
class DirectChatFragment() : Hilt_DirectChatFragment(), BackButtonListener {

    /**
     * The Room travels in the arguments under "room.id", where the view model reads it.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf("room.id" to room)
    }

    /**
     * Built as DirectChatViewModel by the Hilt-routed factory; the GIF branch below casts to that
     * class.
     */
    private val viewModel: DirectChatContract.ViewModel by viewModels<DirectChatViewModel>()

    /**
     * Launchers are registered while the fragment is being constructed, as
     * registerForActivityResult requires. A grant re-dispatches the confirmed intent; a denial
     * does nothing.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) viewModel.dispatch(DirectChatContract.Intent.ConfirmedOpenCamera)
    }
    private val galleryPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) viewModel.dispatch(DirectChatContract.Intent.ConfirmedPhotoAndVideoPicked)
    }
    private val audioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached, so it follows the fragment's view rather than
            // window changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DranevikTheme { this@DirectChatFragment.Content() } }
        }

    @Composable
    private fun Content() {
        val state by viewModel.collectAsState()
        val scrollState = rememberLazyListState()
        // Remembered only inside the composition, so the input starts empty again whenever the
        // view is recreated.
        var textFieldValue by remember { mutableStateOf(TextFieldValue()) }
        val haptic = LocalHapticFeedback.current
        val clipboard = LocalClipboardManager.current
        // Each effect is handled in a coroutine owned by the composition, which is why the
        // suspending scroll calls below can be made directly.
        viewModel.collectSideEffect { effect ->
            when (effect) {
                is DirectChatContract.SideEffect.Toast -> showShortToast(effect.text)
                is DirectChatContract.SideEffect.OpenLink -> try {
                    // Uri.parse does not validate the address; a malformed or unhandled one ends
                    // in the catch below.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this address; the tap is ignored.
                }
                // The dialog dismisses itself before dispatching PhotoAndVideoPicked.
                DirectChatContract.SideEffect.OpenAttachmentDialog -> DialogChatAddAttachment().also { dialog ->
                    dialog.onPhotoAndVideoButtonClick = {
                        dialog.dismiss()
                        viewModel.dispatch(DirectChatContract.Intent.PhotoAndVideoPicked)
                    }
                }.show(childFragmentManager, DialogChatAddAttachment.TAG)
                // The Giphy picker's UI library is not part of the build: the app's own GIF picker is used.
                DirectChatContract.SideEffect.GIF -> (viewModel as DirectChatViewModel).onGifPicker()
                DirectChatContract.SideEffect.MessageLongPressHapticFeedback -> haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                is DirectChatContract.SideEffect.ScrollToPosition -> scrollState.animateScrollToItem(effect.position)
                // Item 0 is the newest message, because MainContentItems lays the list out in
                // reverse; this jumps back to the bottom without animation.
                DirectChatContract.SideEffect.ResetListState -> scrollState.scrollToItem(0)
                is DirectChatContract.SideEffect.ReplaceMention -> {
                    // The replaced text is sent straight back, so the view model's input matches
                    // the field, caret placement included.
                    textFieldValue = textFieldValue.replaceMention(effect.mention)
                    viewModel.dispatch(DirectChatContract.Intent.InputEdit(textFieldValue.text))
                }
                is DirectChatContract.SideEffect.CopyToClipboard -> clipboard.setText(AnnotatedString(effect.text))
                is DirectChatContract.SideEffect.PostText -> textFieldValue = TextFieldValue(effect.text, TextRange(effect.text.length))
                DirectChatContract.SideEffect.ConfirmOpenCamera -> askPermission(Manifest.permission.CAMERA, Permission.CAMERA, cameraPermission::launch) {
                    viewModel.dispatch(DirectChatContract.Intent.ConfirmedOpenCamera)
                }
                DirectChatContract.SideEffect.ConfirmedPhotoAndVideoPicked -> {
                    // From API 33 (TIRAMISU) image access is its own permission; older versions
                    // ask for the general storage read permission.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                    askPermission(permission, Permission.GALLERY, galleryPermission::launch) {
                        viewModel.dispatch(DirectChatContract.Intent.ConfirmedPhotoAndVideoPicked)
                    }
                }
                is DirectChatContract.SideEffect.ConfirmMessageDeletion -> confirmDeletion(effect.messageId)
                is DirectChatContract.SideEffect.OpenReactionDetails -> ReactionsDetailDialog(
                    ChatFlowArgs.ReactionsDetailArgs(effect.messageId, effect.roomId)
                ).show(childFragmentManager, "ReactionsDetailDialog")
            }
        }
        MainContent(
            state = state,
            textFieldValue = textFieldValue,
            scrollState = scrollState,
            dispatchIntent = { intent ->
                if (intent == DirectChatContract.Intent.StartRecord) {
                    askPermission(Manifest.permission.RECORD_AUDIO, Permission.AUDIO, audioPermission::launch) { viewModel.dispatch(intent) }
                } else {
                    viewModel.dispatch(intent)
                }
            },
            onValueChange = { value, mention ->
                textFieldValue = value
                viewModel.dispatch(DirectChatContract.Intent.MentionChange(mention))
            },
        )
    }

    /**
     * Runs [onGranted] when [permission] is held, asks for it when it may be asked, and otherwise
     * explains how to allow it.
     */
    private fun askPermission(permission: String, kind: Permission, request: (String) -> Unit, onGranted: () -> Unit) {
        // On a granted result onGranted runs at once; otherwise the permission is requested
        // through the launcher, and the last lambda shows PermissionDeniedDialog for the kind
        // given.
        check(permission, { granted -> if (granted) onGranted() else request(permission) }) {
            PermissionDeniedDialog(kind).show(childFragmentManager, "PermissionDenied")
        }
    }

    private fun confirmDeletion(messageId: String) {
        // Only the positive button sends MessageDelete, carrying the id captured when the effect
        // arrived; cancel does nothing.
        DialogConfirmation(
            getString(R.string.delete_message_title),
            getString(R.string.delete_message_desc),
            getString(R.string.delete),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() = viewModel.dispatch(DirectChatContract.Intent.MessageDelete(messageId))
                override fun onNegativeClicked() = Unit
            }
        ).show(childFragmentManager, "DialogConfirmation")
    }

    /**
     * Puts the picked handle in place of the partial mention before the caret.
     */
    private fun TextFieldValue.replaceMention(mention: String): TextFieldValue {
        // The caret is clamped into the text first, so a stale selection larger than the text
        // cannot make substring throw.
        val caret = selection.start.coerceIn(0, text.length)
        // The search goes backwards from the character before the caret. For "hi @jo" with the
        // caret at 6, at is 3, and the mention "john" gives "hi @john" with the caret at 4 + 1 + 4
        // = 9 minus 1, that is 8.
        val at = text.lastIndexOf('@', (caret - 1).coerceAtLeast(0))
        // With no '@' at or before the caret there is no partial mention to replace, and the value
        // is returned unchanged.
        if (at < 0) return this
        val newText = text.substring(0, at + 1) + mention + text.substring(caret)
        return TextFieldValue(newText, TextRange(at + 1 + mention.length))
    }

    /**
     * The view model decides whether back is handled, and its answer is returned unchanged.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()
}
