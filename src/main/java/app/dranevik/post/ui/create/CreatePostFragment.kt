/*
 * Hosts the post editor in Compose. Content collects the view model's state for CreatePostContent
 * and handles its side effects, and every user action goes back to the view model as an Intent.
 * The text field value is kept here rather than in state, so the caret and selection survive. The
 * view model learns of edits through ChangePostText and can overwrite the text with the PostText
 * effect. Back presses become BackButtonClick, and the discard dialog's confirm button sends
 * BackButtonConfirm.
 */
package app.dranevik.post.ui.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.coreui.R
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.post.CREATE_POST_ARG
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.media.model.Media
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import app.dranevik.post.ui.create.components.CreatePostContent
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Writing a new post or editing one: text with mentions, media, highlight and post settings.
 * The view model reads its arguments from CREATE_POST_ARG.
 */
@AndroidEntryPoint
class CreatePostFragment : Hilt_CreatePostFragment(), BackButtonListener {

    companion object {
        fun newInstance(args: PostFlowArgs.CreatePostArgs) = CreatePostFragment().apply {
            arguments = bundleOf(CREATE_POST_ARG to args)
        }
    }

    /**
     * Created on first access, which happens in Content, using the Hilt-aware default factory from
     * the base class.
     */
    private val viewModel: CreatePostContract.ViewModel by viewModels<CreatePostViewModel>()

    /**
     * Set by the base class's inject during onAttach, before Content can run.
     */
    @Inject
    lateinit var router: Router

    @Composable
    override fun Content() {
        val state by viewModel.collectAsState()
        // The text written so far comes back with the screen (after the gallery, camera or settings).
        val textFieldValue = remember { mutableStateOf(TextFieldValue(state.postText, TextRange(state.postText.length))) }
        viewModel.collectSideEffect { effect ->
            when (effect) {
                is CreatePostContract.SideEffect.Toast -> showShortToast(effect.text)
                is CreatePostContract.SideEffect.PostText ->
                    textFieldValue.value = TextFieldValue(effect.text, TextRange(effect.text.length))
                is CreatePostContract.SideEffect.ReplaceMention -> {
                    // The mention is spliced into the local value first, and then the whole new
                    // text is sent back, so the view model's text matches what the field shows.
                    textFieldValue.value = textFieldValue.value.withMention(effect.mention)
                    viewModel.dispatch(CreatePostContract.Intent.ChangePostText(textFieldValue.value.text))
                }
                CreatePostContract.SideEffect.ShowGuestLoginDialog ->
                    GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
                CreatePostContract.SideEffect.ShowAlert -> showDiscardDialog()
                // The GIF picker answers with the chosen GIFs, each added to the post.
                CreatePostContract.SideEffect.GIF -> {
                    // The listener is registered each time, just before navigating. A result that
                    // is not a list yields nothing and non-Media elements are dropped. Each Media
                    // is sent as its own GIFPost, so two chosen GIFs send two intents.
                    router.setResultListener("medias") { result ->
                        (result as? List<*>).orEmpty().filterIsInstance<Media>().forEach { viewModel.dispatch(CreatePostContract.Intent.GIFPost(it)) }
                    }
                    router.navigateTo(PostFlowScreens.SelectGifScreen())
                }
                else -> Unit
            }
        }
        // onValueChange stores the field value locally, then sends the new text before
        // MentionChange with the second argument, so the view model already has the text when it
        // handles the mention.
        CreatePostContent(
            state = state,
            dispatch = viewModel::dispatch,
            showPermissionDeniedDialog = ::showPermissionDeniedDialog,
            textFieldValue = textFieldValue.value,
            onValueChange = { value, text ->
                textFieldValue.value = value
                viewModel.dispatch(CreatePostContract.Intent.ChangePostText(value.text))
                viewModel.dispatch(CreatePostContract.Intent.MentionChange(text))
            },
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.dispatch(CreatePostContract.Intent.BackButtonClick)
        // Always consumes the press. Whether the screen closes is left to the view model.
        return true
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }

    private fun showDiscardDialog() {
        DialogConfirmation(
            title = getString(R.string.discard_post_title),
            subTitle = "",
            confirmText = getString(R.string.discard),
            cancelText = getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(CreatePostContract.Intent.BackButtonConfirm)
                }

                // Cancelling sends nothing, so the post stays as it is.
                override fun onNegativeClicked() {}
            }
        ).show(childFragmentManager, "DiscardPost")
    }

    /** Puts the picked handle in place of the "@..." being typed before the caret. */
    private fun TextFieldValue.withMention(mention: String): TextFieldValue {
        // Trace: for text "hi @jo" with the caret at 6, the last '@' at or before index 5 is at 3.
        // With mention "john" or "@john", the text becomes "hi @john" and the caret moves to 8. If
        // there is no '@' before the caret, the handle is inserted at the caret.
        val caret = selection.start.coerceIn(0, text.length)
        val start = text.lastIndexOf('@', (caret - 1).coerceAtLeast(0)).takeIf { it >= 0 } ?: caret
        val handle = "@" + mention.removePrefix("@")
        val newText = text.substring(0, start) + handle + text.substring(caret)
        return TextFieldValue(newText, TextRange(start + handle.length))
    }
}
