/*
 * Shows a paged list of highlighted posts in Compose and turns view-model side effects into
 * toasts, clipboard copies and dialogs. The view model's state gives the list's starting scroll
 * position, and its paging flow gives the posts. Side effects reach handleSideEffect, which opens
 * share, repost, owner, admin or other-user option dialogs. Answers from those dialogs come back
 * through the listener overrides, which dispatch intents to the view model. Across calls the
 * fragment keeps only otherPostOptionsDialog, which every options path either reuses or dismisses
 * and clears.
 */
package app.dranevik.highlight.ui.post

import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.rememberVideoPlayerController
import app.dranevik.core.Text
import app.dranevik.core.ext.copyToClipboard
import app.dranevik.coreui.R as coreR
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.DialogPostOptionsAdmin
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ShareDialog
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.highlight.HighlightFlowArgs
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class HighlightPostFragment() : Hilt_HighlightPostFragment(),
    DialogShareReshareConfirmation.Listener,
    DialogPostOptionsOwner.Listener,
    PostDeleteConfirmDialog.Listener,
    DialogPostOptionsAdmin.Listener {

    /**
     * Set when a DialogPostOptionsOther is created and reset to null on cancel, on
     * hidePostOptionsDialog, or before an owner or admin dialog opens. The owner and admin dialogs
     * are never stored here.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    /**
     * The view model is scoped to this fragment and typed as the contract interface, so callers
     * reach it through dispatch and its state.
     */
    internal val viewModel: HighlightPostContract.ViewModel by viewModels<HighlightPostViewModel>()

    /**
     * Stores the argument under "highlight.post.arg" in a one-entry Bundle, and any code that
     * reads it must use the same key. The no-argument constructor stays so the framework can
     * recreate the fragment, and the arguments Bundle is restored with it.
     */
    constructor(arg: HighlightFlowArgs.HighlightPostArg) : this() {
        arguments = Bundle(1).apply { putParcelable("highlight.post.arg", arg) }
    }

    @Composable
    override fun Content() {
        // Keeps the latest lifecycle owner across recompositions, and its value keys the effect
        // below, so that effect restarts when the owner changes.
        val lifecycleState = rememberUpdatedState(LocalLifecycleOwner.current)
        val controller = rememberVideoPlayerController()
        val state = viewModel.collectAsState()
        // The index and offset are read only when the list state is first created, so later state
        // changes do not scroll the list. For example, index 3 with offset 120 opens the list with
        // item 3 shifted by 120 pixels.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.value.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = state.value.initialFirstVisibleItemScrollOffset
        )
        val posts = viewModel.highlightedPosts.collectAsLazyPagingItems()

        // Keyed on Unit, so the disposable is made once on entering composition and disposed only
        // when Content leaves it.
        DisposableEffect(Unit) {
            HighlightPostFragmentContentInvokeInlinedOnDisposeClosure1x1(this@HighlightPostFragment, listState)
        }

        // A new lifecycle owner disposes the previous effect and starts a new one with the same
        // state holder and controller.
        DisposableEffect(lifecycleState.value, HighlightPostFragmentContentClosure2(lifecycleState, controller))

        // Every composable inside this content can reach the same controller through
        // LocalVideoPlayerController.
        CompositionLocalProvider(
            LocalVideoPlayerController provides controller,
            content = { HighlightPostFragmentContentClosure3(posts, listState, this, state).invoke() }
        )

        // The fragment's lifecycle state is read again on every recomposition of Content.
        viewModel.collectSideEffect(lifecycle.currentState, HighlightPostFragmentContentClosure4(this))
    }

    internal fun handleSideEffect(sideEffect: HighlightPostContract.SideEffect) {
        when (sideEffect) {
            HighlightPostContract.SideEffect.HidePostOptionsDialog -> hidePostOptionsDialog()
            // Report and block results use fixed strings, while Toast and ServerError carry their
            // own text.
            HighlightPostContract.SideEffect.ReportPostSuccess -> {
                val text = getString(coreR.string.successfully_reported)
                showShortToast(Text.PlainText(text))
            }
            HighlightPostContract.SideEffect.BlockUserSuccess -> {
                val text = getString(coreR.string.successfully_user_blocked)
                showShortToast(Text.PlainText(text))
            }
            is HighlightPostContract.SideEffect.Toast -> showShortToast(sideEffect.text)
            is HighlightPostContract.SideEffect.ShowShareDialog -> showShareDialog(sideEffect.postInfo)
            is HighlightPostContract.SideEffect.ShowMyPostOptionsDialog -> showMyPostOptionsDialog(sideEffect.postInfo)
            is HighlightPostContract.SideEffect.ShowAdminPostOptionsDialog -> showAdminPostOptionsDialog(sideEffect.postInfo)
            is HighlightPostContract.SideEffect.ShowOtherPostOptionsDialog -> showOtherPostOptionsDialog(sideEffect.postInfo)
            is HighlightPostContract.SideEffect.ServerError -> showShortToast(sideEffect.error)
            is HighlightPostContract.SideEffect.ShowRepostDialog -> showShareUndoShareDialog(sideEffect.postInfo, sideEffect.undo)
            is HighlightPostContract.SideEffect.LinkSuccess -> {
                // requireContext throws if the fragment is detached when the effect arrives.
                sideEffect.link.copyToClipboard(requireContext())
                val text = getString(coreR.string.added_to_clipboard)
                showShortToast(Text.PlainText(text))
            }
            is HighlightPostContract.SideEffect.VideoPostListener -> (activity as AudioPlayListener).stopAudio()
        }
    }

    private fun showShareDialog(postInfo: PostInfo) {
        // For example, a post with isGroupPost true is shared as GROUP_POST and any other post as
        // POST.
        val type = if (postInfo.isGroupPost) ShareType.GROUP_POST else ShareType.POST
        ShareDialog.show(postInfo.id, type, childFragmentManager)
    }

    private fun showShareUndoShareDialog(postInfo: PostInfo, undo: Boolean) {
        // The answer comes back through onReshareButtonPressed.
        DialogShareReshareConfirmation(undo, postInfo).show(childFragmentManager)
    }

    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(HighlightPostContract.Intent.TogglePostRepost(postInfo, youShare))
    }

    private fun showMyPostOptionsDialog(postInfo: PostInfo) {
        // The other-user dialog is closed first, so it cannot remain open beneath the owner
        // dialog.
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostOptionsOwner(
            postId = postInfo.id,
            saved = postInfo.saved,
            pinned = postInfo.pinned,
            isGroupPost = postInfo.isGroupPost
        ).show(childFragmentManager)
    }

    private fun showAdminPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostOptionsAdmin(
            createdUserId = postInfo.owner.id,
            postId = postInfo.id,
            saved = postInfo.saved,
            pinned = postInfo.pinned,
            isGroupPost = postInfo.isGroupPost
        ).show(childFragmentManager)
    }

    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        // Reuse the options dialog while it is still showing
        val isShowing = otherPostOptionsDialog?.dialog?.isShowing ?: false
        // While the dialog is showing it is only rebound with new state below, so the click
        // handlers captured when it was built stay in place.
        val dialog = if (isShowing) {
            // Safe to force-unwrap here because isShowing can only be true when otherPostOptionsDialog
            // and its dialog were non-null.
            otherPostOptionsDialog!!
        } else {
            DialogPostOptionsOther().apply {
                // Saving leaves the dialog open, and a later side effect can refresh its saved
                // flag through bind.
                saveClick = {
                    viewModel.dispatch(HighlightPostContract.Intent.SavePost(postInfo.id))
                }
                cancelClick = {
                    otherPostOptionsDialog?.dismiss()
                    otherPostOptionsDialog = null
                }
                // Link, report and block each close the options dialog before acting, so the
                // confirmation does not open on top of it.
                linkClick = {
                    hidePostOptionsDialog()
                    viewModel.dispatch(HighlightPostContract.Intent.LinkPost(postInfo.id))
                }
                reportClick = {
                    hidePostOptionsDialog()
                    showReportConfirmationMessage(postInfo.id)
                }
                blockClick = {
                    hidePostOptionsDialog()
                    showBlockConfirmationMessage(postInfo.owner.id)
                }
                // Recording the new dialog here lets later calls reuse it or dismiss it.
                otherPostOptionsDialog = this
            }
        }

        // Showing only when it is not already showing avoids adding the same dialog twice under
        // its tag.
        if (dialog.dialog?.isShowing != true) {
            dialog.show(childFragmentManager, "DialogPostOptionsOther")
        }
        // bind runs on every call, both new and reused, and blocked is always false from this
        // path.
        dialog.bind(DialogPostOptionsOther.State(
            saved = postInfo.saved,
            blocked = false
        ))
    }

    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
    }

    /**
     * The confirmation is shown on the activity's fragment manager, not childFragmentManager, and
     * nothing is dispatched unless the user taps the positive button.
     */
    private fun showReportConfirmationMessage(postId: String) {
        val title = getString(coreR.string.report_post_title)
        val approveTitle = getString(coreR.string.report)
        val cancelTitle = getString(coreR.string.cancel)
        val listener = object : DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                viewModel.dispatch(HighlightPostContract.Intent.ReportPost(postId))
            }
            override fun onNegativeClicked() {}
        }

        val dialog = DialogConfirmation(title, "", approveTitle, cancelTitle, listener)
        dialog.show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * BlockUser is dispatched only on a positive answer, and the negative answer does nothing.
     */
    private fun showBlockConfirmationMessage(accountId: Long) {

        val title = getString(coreR.string.delete_user_title)
        val approveTitle = getString(coreR.string.delete_user_blocked)
        val cancelTitle = getString(coreR.string.cancel)
        val listener = object : DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                viewModel.dispatch(HighlightPostContract.Intent.BlockUser(accountId))
            }
            override fun onNegativeClicked() {}
        }

        val dialog = DialogConfirmation(title, "", approveTitle, cancelTitle, listener)
        dialog.show(requireActivity().supportFragmentManager, "show")
    }

    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(HighlightPostContract.Intent.PinPost(postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(HighlightPostContract.Intent.SavePost(postId))
    }

    override fun onDeleteButtonPressed(postId: String) {
        // The user's confirmation returns through onDeletePostPressed, which then dispatches
        // DeletePost.
        PostDeleteConfirmDialog(postId).show(childFragmentManager)
    }

    override fun onReportButtonPressed(postId: String) {
        // The owner and admin report buttons go through the same confirmation as the other-user
        // path.
        showReportConfirmationMessage(postId)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(HighlightPostContract.Intent.NavigateToEditPost(postId))
    }

    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        viewModel.dispatch(HighlightPostContract.Intent.LinkPost(postId))
    }

    override fun onBlockButtonPressed(accountId: Long) {
        // Unlike the other-user block path, this callback dispatches BlockUser at once, with no
        // confirmation dialog.
        viewModel.dispatch(HighlightPostContract.Intent.BlockUser(accountId))
    }

    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(HighlightPostContract.Intent.DeletePost(postId))
    }
}
