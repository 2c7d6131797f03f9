/*
 * Shows a discover post feed in Compose, reading state from an Orbit view model and turning its
 * side effects into toasts, dialogs, clipboard copies, share intents and list scrolls. Taps in
 * dialogs, and calls from the host such as search text or back presses, go back to the view model
 * as intents. The otherPostOptionsDialog field is shared state: it is reused while showing, and
 * cleared whenever the dialog is hidden or another options or likes dialog opens. newInstance
 * stores the hashtag argument in the fragment's arguments.
 */
package app.dranevik.discover.ui.fragments.grid

import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.viewModels

import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.rememberVideoPlayerController
import app.dranevik.core.Text
import app.dranevik.core.ext.copyToClipboard
import app.dranevik.coreui.R
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.DialogPostLikedUsers
import app.dranevik.coreui.dialogs.DialogPostOptionsAdmin
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Acts as listener for the reshare confirmation, owner options and delete confirmation dialogs,
 * and forwards each of their callbacks to the view model as an intent.
 */
@AndroidEntryPoint
class GridPostFragment() : Hilt_GridPostFragment(),
    DialogShareReshareConfirmation.Listener,
    DialogPostOptionsOwner.Listener, PostDeleteConfirmDialog.Listener {

    /**
     * Only the "other user" options dialog is tracked, so it can be rebound while open and
     * dismissed from side effects; null means none is tracked.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    /**
     * Scoped to this fragment through viewModels, but typed as the contract interface, so the UI
     * only dispatches intents and reads state and side effects.
     */
    internal val viewModel: GridPostContract.ViewModel by viewModels<GridPostViewModel>()

    @Composable
    override fun Content() {
        val state = viewModel.collectAsState()
        // rememberLazyListState uses the index and offset only when first created, so later state
        // changes never move the list; scrolling after that comes through MoveToIndex.
        val listState = rememberLazyListState(
            state.value.initialFirstVisibleItemIndex,
            state.value.initialFirstVisibleItemScrollOffset
        )
        // A separate scroll position for the grid layout, so the list and the grid keep their own
        // positions.
        val gridListState = rememberLazyListState(
            state.value.gridFirstVisibleItemIndex,
            state.value.gridFirstVisibleItemScrollOffset
        )
        // Keyed on Unit, so the effect starts once when Content enters composition and its dispose
        // result runs when it leaves; the closure gets the fragment and both list states.
        DisposableEffect(Unit) {
            GridPostFragmentContentInvokeInlinedOnDisposeClosure1x1(this@GridPostFragment, listState, gridListState)
        }
        // One controller is remembered per composition and provided through
        // LocalVideoPlayerController to everything inside the content lambda.
        val controller = rememberVideoPlayerController()
        CompositionLocalProvider(
            LocalVideoPlayerController provides controller,
            content = { GridPostFragmentContentClosure2(listState, gridListState, this, state).invoke() }
        )
        // The loading overlay fades in and out over 300 ms and depends only on showNormalLoading.
        AnimatedVisibility(
            visible = state.value.showNormalLoading,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
            content = loadingOverlay
        )
        // The collector block is suspending, which lets MoveToIndex call the suspend scrollToItem
        // directly.
        viewModel.collectSideEffect {
            when (it) {
                GridPostContract.SideEffect.HidePostOptionsDialog -> {
                    hidePostOptionsDialog()
                }
                is GridPostContract.SideEffect.Toast -> showShortToast(it.text)

                is GridPostContract.SideEffect.ShowRepostDialog -> {
                    showShareUndoShareDialog(it.postInfo, it.undo)
                }
                is GridPostContract.SideEffect.ShowLikeUserDialog -> {
                    showMyPostLikeUserDialog(it.postInfo)
                }
                is GridPostContract.SideEffect.ShowMyPostOptionsDialog -> {
                    showMyPostOptionsDialog(it.postInfo)
                }
                is GridPostContract.SideEffect.ShowAdminPostOptionsDialog -> {
                    showAdminPostOptionsDialog(it.postInfo)
                }
                is GridPostContract.SideEffect.ShowOtherPostOptionsDialog -> {
                    showOtherPostOptionsDialog(it.postInfo)
                }

                GridPostContract.SideEffect.ReportPostSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }
                is GridPostContract.SideEffect.LinkSuccess -> {
                    // The link is copied first, then the confirmation toast is shown.
                    it.link.copyToClipboard(requireContext())
                    showShortToast(Text.PlainText(getString(R.string.added_to_clipboard)))
                }

                is GridPostContract.SideEffect.ServerError -> {
                    showShortToast(it.error)
                }
                is GridPostContract.SideEffect.ShowPostShareDialog -> {
                    showPostShareDialog(it.postInfo)
                }
                is GridPostContract.SideEffect.ShowShareDialog -> {
                    showPlatformShare(it.link)
                }
                is GridPostContract.SideEffect.MoveToIndex -> {
                    // Jumps without animation and moves only the main list state, not the grid
                    // state.
                    listState.scrollToItem(it.index)
                }
                GridPostContract.SideEffect.BlockUserSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_user_blocked)))
                }

                GridPostContract.SideEffect.ShowGuestDialog -> {
                    showGuestDialog()
                }
                is GridPostContract.SideEffect.VideoPostListener -> {
                    (activity as AudioPlayListener).stopAudio()
                }
            }
        }

    }


    /**
     * The share type follows isGroupPost: a group post is shared as GROUP_POST, any other post as
     * POST.
     */
    private fun showPostShareDialog(postInfo: PostInfo) {
        ShareDialog.show(
            shareTypeId = postInfo.id,
            shareType = if (postInfo.isGroupPost) ShareType.GROUP_POST else ShareType.POST,
            fragmentManager = childFragmentManager
        )
    }


    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }


    private fun showShareUndoShareDialog(postInfo: PostInfo, undoMode: Boolean) {
        DialogShareReshareConfirmation(undoMode = undoMode, postInfo).show(
            childFragmentManager
        )
    }

    /**
     * Any open "other" options dialog is dismissed and forgotten first, so two sheets are never
     * stacked.
     */
    private fun showMyPostLikeUserDialog(postInfo: List<String>) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostLikedUsers(postInfo).show(childFragmentManager)
    }

    private fun showAdminPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        // Unlike the owner dialog, the admin dialog also receives the post owner's id.
        DialogPostOptionsAdmin(
            postInfo.owner.id,
            postInfo.id,
            postInfo.saved,
            postInfo.pinned,
            postInfo.isGroupPost
        ).show(childFragmentManager)
    }

    private fun showMyPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostOptionsOwner(
            postId = postInfo.id,
            saved = postInfo.saved,
            pinned = postInfo.pinned,
            isGroupPost = postInfo.isGroupPost
        ).show(childFragmentManager)
    }

    /**
     * If the tracked dialog is still showing, it is reused as is. Its click lambdas keep the
     * postInfo captured when it was built, and only bind refreshes the saved flag. Otherwise a new
     * dialog is built and stored in otherPostOptionsDialog.
     */
    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        // Reuse the dialog while it is still showing
        val dialog = if (otherPostOptionsDialog?.dialog?.isShowing == true) {
            otherPostOptionsDialog!!
        } else {
            DialogPostOptionsOther().apply {
                this.saveClick = {
                    viewModel.dispatch(GridPostContract.Intent.SavePost(postInfo.id))
                }
                // Cancel only dismisses the dialog and clears the field; it dispatches no intent.
                this.cancelClick = {
                    otherPostOptionsDialog?.dismiss()
                    otherPostOptionsDialog = null
                }
                // Link, report and block first hide the options dialog, then act, so the next
                // dialog or toast is not shown under it.
                this.linkClick = {
                    hidePostOptionsDialog()
                    viewModel.dispatch(GridPostContract.Intent.LinkPost(postInfo.id))

                }
                this.reportClick = {
                    hidePostOptionsDialog()
                    showReportConfirmationMessage(postInfo.id)
                }
                this.blockClick = {
                    hidePostOptionsDialog()
                    showBlockConfirmationMessage(postInfo.owner.id)
                }
            }.also { otherPostOptionsDialog = it }
        }
        // The dialog is shown only when it is not already showing, so the same fragment is not
        // added twice under the "DialogPostOptionsOther" tag.
        if (dialog.dialog?.isShowing != true) dialog.show(
            childFragmentManager,
            "DialogPostOptionsOther"
        )
        // Bind runs on every call, so reopening for the same post updates the saved state; blocked
        // is always false here.
        dialog.bind(
            DialogPostOptionsOther.State(
                saved = postInfo.saved, blocked = false
            )
        )
    }

    /**
     * The confirmation has an empty message and is attached to the activity's support fragment
     * manager with the tag "show". Only the positive button dispatches ReportPost; negative does
     * nothing.
     */
    private fun showReportConfirmationMessage(postId: String) {
        val title = getString(R.string.report_post_title)

        val btnPositive = getString(R.string.report)

        val btnNegative = getString(R.string.cancel)

        val listener: DialogConfirmation.OnDialogConfirmationListener =
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(GridPostContract.Intent.ReportPost(postId))

                }

                override fun onNegativeClicked() {}
            }

        DialogConfirmation(title, "", btnPositive, btnNegative, listener)
            .show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * Same confirmation flow as reporting, except the positive button dispatches BlockUser with
     * the owner's numeric account id.
     */
    private fun showBlockConfirmationMessage(accountId: Long) {
        val title = getString(R.string.delete_user_title)

        val btnPositive = getString(R.string.delete_user_blocked)

        val btnNegative = getString(R.string.cancel)

        val listener: DialogConfirmation.OnDialogConfirmationListener =
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(GridPostContract.Intent.BlockUser(accountId))
                }

                override fun onNegativeClicked() {}
            }

        DialogConfirmation(title, "", btnPositive, btnNegative, listener)
            .show(requireActivity().supportFragmentManager, "show")
    }


    /**
     * Opens the system chooser for a plain-text ACTION_SEND that carries the link. If the fragment
     * is detached, context is null and nothing is started.
     */
    private fun showPlatformShare(url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.application))
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context?.startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }


    /**
     * Shared by the HidePostOptionsDialog side effect and the option callbacks; it dismisses the
     * dialog and clears the field so the next call builds a fresh one.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
    }

    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(GridPostContract.Intent.PinPost(postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(GridPostContract.Intent.SavePost(postId))
    }

    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(GridPostContract.Intent.TogglePostRepost(postInfo, youShare))
    }

    /**
     * Deletion takes two steps: this only opens PostDeleteConfirmDialog, and the DeletePost intent
     * is dispatched separately in onDeletePostPressed.
     */
    override fun onDeleteButtonPressed(postId: String) {
        PostDeleteConfirmDialog(
            postId
        ).show(childFragmentManager)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(GridPostContract.Intent.NavigateToEditPost(postId))
    }

    /**
     * Only the post id reaches the view model; isGroupPost is not forwarded.
     */
    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        viewModel.dispatch(GridPostContract.Intent.LinkPost(postId))
    }

    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(GridPostContract.Intent.DeletePost(postId))
    }

    /**
     * Called from outside the fragment with the current search text; each call dispatches one
     * SearchChanged intent.
     */
    fun setSearch(keyboard: String) {
        viewModel.dispatch(GridPostContract.Intent.SearchChanged(keyboard))

    }

    /**
     * The view model decides what back means for this screen, through the Back intent.
     */
    fun backPressed() {
        viewModel.dispatch(GridPostContract.Intent.Back)
    }

    companion object {
        /**
         * Builds the fragment with its argument stored under "discover.post.arg" in the arguments
         * bundle, which Android restores when it recreates the fragment.
         */
        fun newInstance(arg: DiscoverArgs.HashTagArg): GridPostFragment {
            return GridPostFragment().apply {
                arguments = Bundle().apply { putParcelable("discover.post.arg", arg) }
            }
        }
    }


}
