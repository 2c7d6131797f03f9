/*
 * Shows one post screen. The fragment collects the view model's state and side effects, and turns
 * each effect into a toast, a dialog, a clipboard copy, a focus or keyboard change, or a rewrite
 * of the comment input. That input lives in one TextFieldValue, shared by the effect handler and
 * the content closure, so prefilled text and mention replacement land in the same field the user
 * types in. Most dialog listener callbacks become intents sent to the view model. Deleting opens a
 * second dialog first. Reporting, and blocking from the non-owner options dialog, go through a
 * confirmation first. A loading overlay is drawn over the content while the state is loading.
 */
package app.dranevik.post.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.rememberVideoPlayerController
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.dranevik.compose.component.LoadingWidget
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.core.Text
import app.dranevik.core.ext.copyToClipboard
import app.dranevik.coreui.R
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.DialogPostLikedUsers
import app.dranevik.coreui.dialogs.DialogPostOptionsAdmin
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.navigation.core.BackButtonListener
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

// Dims the whole screen and shows a loading indicator while visible.
@Composable
internal fun LoadingOverlay(visible: Boolean) {
    // AnimatedVisibility plays its default enter and exit animations and drops the widget from
    // composition once it is hidden.
    AnimatedVisibility(visible = visible) {
        LoadingWidget(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = .25f))
        )
    }
}

/**
 * A post with its comments and replies. The post id and repost id go into the arguments, where
 * the view model reads them.
 */
@AndroidEntryPoint
class PostDetailsFragment() : Hilt_PostDetailsFragment(), BackButtonListener,
    DialogShareReshareConfirmation.Listener, DialogPostOptionsOwner.Listener,
    PostDeleteConfirmDialog.Listener, DialogPostOptionsAdmin.Listener {

    /**
     * Declared as the contract interface but backed by PostDetailViewModel, which viewModels
     * scopes to this fragment.
     */
    internal val viewModel: PostDetailsContract.ViewModel by viewModels<PostDetailViewModel>()

    /**
     * The framework recreates fragments through the no-argument constructor, so these values
     * outlive recreation only because they are stored in the arguments bundle.
     */
    constructor(postId: String, showKeyFlag: String, resharedid: Int) : this() {
        arguments = bundleOf("post.id" to postId, "show.key" to showKeyFlag, "repost.id" to resharedid)
    }

    @Composable
    override fun Content() {
        // This is a Compose State, and reading state.value further down recomposes when the view
        // model publishes new state.
        val state = viewModel.collectAsState()
        // Remembered across recompositions, so KeyboardShow focuses the same requester that is
        // passed into the content closure.
        val focusRequester = remember { FocusRequester() }
        // Holds both the text and the selection. It is owned here so that side effects can rewrite
        // the cursor as well as the text.
        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // PostText replaces the whole input and puts the cursor at the end of the new text.
        viewModel.collectSideEffect { effect ->
            when (effect) {
                is PostDetailsContract.SideEffect.Toast -> showShortToast(effect.text)
                is PostDetailsContract.SideEffect.PostText ->
                    textFieldValue.value = TextFieldValue(effect.text, TextRange(effect.text.length))
                is PostDetailsContract.SideEffect.ReplaceMention -> {
                    val value = textFieldValue.value
                    val caret = value.selection.start.coerceIn(0, value.text.length)
                    // The search for the nearest '@' starts just before the caret, and with no '@'
                    // the handle is inserted at the caret. For example, with "hi @jo there" and
                    // the caret at 6, the '@' is at 3, so the text becomes "hi @john there" with
                    // the cursor at 8.
                    val start = value.text.lastIndexOf('@', (caret - 1).coerceAtLeast(0)).takeIf { it >= 0 } ?: caret
                    // One leading '@' is stripped and then added back, so "john" and "@john" both
                    // give "@john".
                    val handle = "@" + effect.mention.removePrefix("@")
                    textFieldValue.value = TextFieldValue(
                        value.text.substring(0, start) + handle + value.text.substring(caret),
                        TextRange(start + handle.length),
                    )
                    // The field was rewritten here rather than by typing, so the new text is sent
                    // to the view model explicitly to keep its copy in step.
                    viewModel.dispatch(PostDetailsContract.Intent.InputEdit(textFieldValue.value.text))
                }
                PostDetailsContract.SideEffect.KeyboardShow -> focusRequester.requestFocus()
                // view is null when the fragment has no view, and then nothing happens.
                PostDetailsContract.SideEffect.KeyboardHide -> view?.hideKeyboard()
                PostDetailsContract.SideEffect.ShowGuestDialog ->
                    GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
                PostDetailsContract.SideEffect.SaveBookmark ->
                    showShortToast(Text.PlainText(getString(R.string.saved_post_title)))
                PostDetailsContract.SideEffect.ReportPostSuccess ->
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                PostDetailsContract.SideEffect.BlockUserSuccess ->
                    showShortToast(Text.PlainText(getString(R.string.successfully_user_blocked)))
                is PostDetailsContract.SideEffect.LinkSuccess -> copy(effect.link)
                is PostDetailsContract.SideEffect.CopyToClipboard -> copy(effect.text)
                is PostDetailsContract.SideEffect.ShowPostShareDialog -> {
                    // A null isGroupPost counts as a regular post.
                    val type = if (effect.postData.isGroupPost == true) ShareType.GROUP_POST else ShareType.POST
                    ShareDialog.show(effect.postData.postId, type, childFragmentManager)
                }
                is PostDetailsContract.SideEffect.ShowRepostDialog ->
                    DialogShareReshareConfirmation(effect.undo, effect.postInfo).show(childFragmentManager)
                is PostDetailsContract.SideEffect.ShowMyPostOptionsDialog -> DialogPostOptionsOwner(
                    postId = effect.postInfo.postId,
                    saved = effect.postInfo.saved,
                    pinned = effect.postInfo.pinned,
                    isGroupPost = effect.postInfo.isGroupPost == true,
                ).show(childFragmentManager)
                is PostDetailsContract.SideEffect.ShowPostOptionsForAdminDialog -> DialogPostOptionsAdmin(
                    createdUserId = effect.postInfo.owner.id,
                    postId = effect.postInfo.id,
                    saved = effect.postInfo.saved,
                    pinned = effect.postInfo.pinned,
                    isGroupPost = effect.postInfo.isGroupPost,
                ).show(childFragmentManager)
                is PostDetailsContract.SideEffect.ShowOtherPostOptionsDialog -> showOtherPostOptionsDialog(effect.postInfo)
                // Only the non-owner options dialog is tracked in a field, so this effect closes
                // only that dialog.
                PostDetailsContract.SideEffect.HidePostOptionsDialog -> hidePostOptionsDialog()
                is PostDetailsContract.SideEffect.ShowLikeUserDialog ->
                    DialogPostLikedUsers(effect.postInfo.filterNotNull()).show(childFragmentManager)
                is PostDetailsContract.SideEffect.ShowCommentReactionUserDialog ->
                    DialogPostLikedUsers(effect.postInfo).show(childFragmentManager)
                // This reuses the post report strings. The confirmed intent carries no comment id.
                PostDetailsContract.SideEffect.ShowCommentReportDialog -> confirm(R.string.report_post_title, R.string.report) {
                    viewModel.dispatch(PostDetailsContract.Intent.CommentReportConfirm)
                }
                is PostDetailsContract.SideEffect.OpenReactionDetails -> Unit
            }
        }
        // The post's videos play through the screen's own controller, as on the wall.
        CompositionLocalProvider(LocalVideoPlayerController provides rememberVideoPlayerController()) {
            // A new closure is built on each composition and invoked at once. It receives the
            // fragment itself along with the shared focus and text state.
            PostDetailsFragmentContentClosure(focusRequester, this, state, textFieldValue)()
        }
        // Placed after the content, so the overlay draws on top of it.
        LoadingOverlay(state.value.isLoading)
    }

    /**
     * The Boolean result comes straight from the view model's own back handling.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    /**
     * Non-null only while the non-owner options dialog is shown, so that it can be dismissed from
     * callbacks and side effects.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    private fun showOtherPostOptionsDialog(postData: PostData) {
        // Any earlier dialog is dismissed first, so at most one instance is tracked.
        hidePostOptionsDialog()
        otherPostOptionsDialog = DialogPostOptionsOther().apply {
            // Save leaves the dialog open, while link, report and block close it first.
            saveClick = { viewModel.dispatch(PostDetailsContract.Intent.SavePost(postData.postId)) }
            cancelClick = { hidePostOptionsDialog() }
            linkClick = {
                hidePostOptionsDialog()
                viewModel.dispatch(PostDetailsContract.Intent.LinkPost(postData.postId))
            }
            reportClick = {
                hidePostOptionsDialog()
                onReportButtonPressed(postData.postId)
            }
            blockClick = {
                hidePostOptionsDialog()
                confirm(R.string.delete_user_title, R.string.delete_user_blocked) {
                    // A null posterId is sent as 0L.
                    viewModel.dispatch(PostDetailsContract.Intent.BlockUser(postData.posterId ?: 0L))
                }
            }
        }
        otherPostOptionsDialog?.show(childFragmentManager, "DialogPostOptionsOther")
        // bind runs after show on the same instance. The blocked flag is always false here.
        otherPostOptionsDialog?.bind(DialogPostOptionsOther.State(saved = postData.saved, blocked = false))
    }

    /**
     * With no dialog tracked, the safe call does nothing and the field just stays null.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
    }

    private fun copy(text: String) {
        text.copyToClipboard(requireContext())
        showShortToast(Text.PlainText(getString(R.string.added_to_clipboard)))
    }

    /**
     * Shows a confirmation with an empty message. The negative button does nothing, and every
     * confirmation from this screen shares one tag.
     */
    private fun confirm(title: Int, approve: Int, onConfirm: () -> Unit) {
        DialogConfirmation(
            getString(title), "", getString(approve), getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() = onConfirm()
                override fun onNegativeClicked() {}
            }
        ).show(childFragmentManager, "PostDetailsConfirmation")
    }

    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(PostDetailsContract.Intent.TogglePostRepost(postInfo, youShare))
    }

    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(PostDetailsContract.Intent.PinPost(postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(PostDetailsContract.Intent.SavePost(postId))
    }

    /**
     * Opens a second confirmation instead of deleting. The DeletePost intent is dispatched from
     * onDeletePostPressed.
     */
    override fun onDeleteButtonPressed(postId: String) {
        PostDeleteConfirmDialog(postId).show(childFragmentManager)
    }

    /**
     * This is also reached from the non-owner dialog's report action, so both paths share one
     * confirmation.
     */
    override fun onReportButtonPressed(postId: String) {
        confirm(R.string.report_post_title, R.string.report) {
            viewModel.dispatch(PostDetailsContract.Intent.ReportPost(postId))
        }
    }

    override fun onEditButtonPressed(postId: String) {
        // Editing starts with an empty list as the second argument.
        viewModel.dispatch(PostDetailsContract.Intent.NavigateToEditPost(postId, emptyList()))
    }

    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        // Only the post id goes into the intent, the same one the non-owner dialog's link action
        // sends.
        viewModel.dispatch(PostDetailsContract.Intent.LinkPost(postId))
    }

    override fun onBlockButtonPressed(accountId: Long) {
        // Unlike blockClick in the non-owner dialog, this dispatches with no confirmation step.
        viewModel.dispatch(PostDetailsContract.Intent.BlockUser(accountId))
    }

    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(PostDetailsContract.Intent.DeletePost(postId))
    }
}
