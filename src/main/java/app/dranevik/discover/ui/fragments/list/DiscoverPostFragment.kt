/*
 * Runs a Compose-based post list for the discover screen on top of an Orbit view model. Content
 * collects the view model's state to draw DiscoverPostContent and a fading loading overlay, and it
 * hands UI events back as intents. Side effects coming out of the view model become toasts,
 * dialogs, clipboard copies, share intents or a scroll to the top. Choices made in the dialogs
 * return through the listener interfaces and lambdas, and each one dispatches another intent. The
 * only shared mutable state is the reference to the open "other" options dialog and the last
 * search text; newInstance is how the hashtag argument gets attached.
 */
package app.dranevik.discover.ui.fragments.list

import android.content.Intent
import android.os.Bundle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.createViewModelLazy

import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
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
import app.dranevik.discover.component.DiscoverPostContent
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class DiscoverPostFragment : Hilt_DiscoverPostFragment(),
    DialogShareReshareConfirmation.Listener,
    DialogPostOptionsOwner.Listener,
    PostDeleteConfirmDialog.Listener,
    DialogPostOptionsAdmin.Listener {

    /**
     * Holds the open non-owner options dialog so that a later side effect can reuse it or dismiss
     * it. Every method that dismisses it also sets it to null, so a non-null value means the
     * dialog was shown and has not yet been closed through this class.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null
    /**
     * Only setSearch writes this, with the most recent query it was given.
     */
    private var search = ""

    // View model scoped to this fragment, its store owner resolved lazily
    internal val viewModel: DiscoverPostContract.ViewModel by run {
        // The closure objects are chained here: owner is created lazily without synchronisation,
        // on first use of the view model, and the last three closures supply the store, the extras
        // and the factory to createViewModelLazy.
        val ownerProducer = DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            DiscoverPostViewModel::class,
            DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    @Composable
    override fun Content() {
        // State is read as a Compose State, so every change recomposes this function and the list,
        // overlay and effect handler below.
        val state = viewModel.collectAsState()
        // The initial index and offset come from the view model's state. They are read only when
        // the list state is first remembered, so later changes to these fields do not move the
        // list.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.value.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = state.value.initialFirstVisibleItemScrollOffset
        )
        // The Unit key makes the effect run once for each entry into composition. Its dispose
        // handler is given the fragment and the list state.
        DisposableEffect(Unit) {
            DiscoverPostFragmentContentInvokeInlinedOnDisposeClosure1x1(this@DiscoverPostFragment, listState)
        }
        DiscoverPostContent(
            state = state.value,
            scrollState = listState,
            sendIntent = DiscoverPostFragmentContentClosure2(viewModel)
        )
        // The overlay fades over 300 ms in both directions and is shown only while
        // showNormalLoading is true.
        AnimatedVisibility(
            visible = state.value.showNormalLoading,
            enter = fadeIn(animationSpec = tween(durationMillis = 300), initialAlpha = 0.0f),
            exit = fadeOut(animationSpec = tween(durationMillis = 300), targetAlpha = 0.0f),
            content = ComposableSingletonsDiscoverPostFragmentKt.loadingOverlay
        )


        // Side effects are collected inside composition and handled one at a time in arrival
        // order. Several branches open dialogs on childFragmentManager, so they depend on the
        // fragment being attached.
        viewModel.collectSideEffect {
            when (it) {
                DiscoverPostContract.SideEffect.HidePostOptionsDialog -> hidePostOptionsDialog()
                is DiscoverPostContract.SideEffect.Toast -> showShortToast(it.text)
                is DiscoverPostContract.SideEffect.ShowRepostDialog -> showShareUndoShareDialog(
                    it.postInfo,
                    it.undo
                )

                is DiscoverPostContract.SideEffect.ShowLikeUserDialog -> showMyPostLikeUserDialog(it.postInfo)
                is DiscoverPostContract.SideEffect.ShowMyPostOptionsDialog -> showMyPostOptionsDialog(
                    it.postInfo
                )

                is DiscoverPostContract.SideEffect.ShowAdminPostOptionsDialog -> showAdminPostOptionsDialog(
                    it.postInfo
                )

                is DiscoverPostContract.SideEffect.ShowOtherPostOptionsDialog -> showOtherPostOptionsDialog(
                    it.postInfo
                )

                // A report success has no text of its own, so the message comes from a local
                // string resource.
                DiscoverPostContract.SideEffect.ReportPostSuccess -> showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                is DiscoverPostContract.SideEffect.LinkSuccess -> {
                    // The link text is copied first, and the toast only confirms it.
                    it.link.copyToClipboard(requireContext())
                    showShortToast(Text.PlainText(getString(R.string.added_to_clipboard)))
                }

                is DiscoverPostContract.SideEffect.ServerError -> showShortToast(it.error)
                is DiscoverPostContract.SideEffect.ShowPostShareDialog -> showPostShareDialog(
                    it.postInfo
                )

                is DiscoverPostContract.SideEffect.ShowShareDialog -> showPlatformShare(it.link)
                // animateScrollToItem suspends, so handling of this effect finishes only after the
                // scroll animation ends.
                DiscoverPostContract.SideEffect.MoveToTop -> listState.animateScrollToItem(0)
                DiscoverPostContract.SideEffect.BlockUserSuccess -> showShortToast(
                    Text.PlainText(getString(R.string.successfully_user_blocked))
                )

                // Guest users get the login dialog in place of whatever action caused this effect.
                DiscoverPostContract.SideEffect.ShowGuestDialog -> showGuestDialog()

                is DiscoverPostContract.SideEffect.VideoPostListener ->
                    (activity as AudioPlayListener).stopAudio()

            }
        }
    }

    /**
     * Shown as a child of this fragment, with a fixed tag.
     */
    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    private fun showPostShareDialog(postInfo: PostInfo) {
        val id = postInfo.id
        // Group posts use GROUP_POST and all other posts use POST. ShareDialog gets only the id
        // and this type.
        val type = if (postInfo.isGroupPost) {
            ShareType.GROUP_POST
        } else {
            ShareType.POST
        }
        ShareDialog.show(
            id, type,
            childFragmentManager
        )
    }

    private fun showMyPostLikeUserDialog(likedUsers: List<String>) {
        // Any open non-owner options dialog is closed first, so it is not left open under the new
        // one. The same step opens the admin and owner option dialogs.
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostLikedUsers(likedUsers).show(childFragmentManager)
    }

    private fun showAdminPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        // The admin dialog needs the owner's id in addition to the post's flags, unlike the owner
        // dialog.
        DialogPostOptionsAdmin(
            postInfo.owner.id,
            postInfo.id,
            postInfo.saved,
            postInfo.pinned,
            postInfo.isGroupPost
        ).show(childFragmentManager)
    }

    /**
     * undoMode picks between the share and undo-share wording. The user's answer comes back
     * through onReshareButtonPressed.
     */
    private fun showShareUndoShareDialog(postInfo: PostInfo, undoMode: Boolean) {
        DialogShareReshareConfirmation(undoMode, postInfo)
            .show(childFragmentManager)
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

    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        // A null dialog, or one whose inner Dialog is null, counts as not visible because the
        // comparison is with true.
        val isOtherDialogVisible = otherPostOptionsDialog?.dialog?.isShowing == true
        // apply is attached only to the newly created DialogPostOptionsOther. A dialog that is
        // already visible is reused as it is, and its handlers are not set again here.
        val dialog =
            if (isOtherDialogVisible) otherPostOptionsDialog!! else DialogPostOptionsOther()
                .apply {
                    // Save does not close the dialog; the view model's answer can update it
                    // through bind or HidePostOptionsDialog.
                    saveClick = { viewModel.dispatch(DiscoverPostContract.Intent.SavePost(postId = postInfo.id)) }
                    cancelClick = {
                        otherPostOptionsDialog?.dismiss()
                        otherPostOptionsDialog = null
                    }
                    // Link, report and block each close the dialog before acting, so the follow-up
                    // toast or confirmation dialog is not stacked on top of it.
                    linkClick = {
                        hidePostOptionsDialog()
                        viewModel.dispatch(
                            DiscoverPostContract.Intent.LinkPost(postId = postInfo.id)
                        )
                    }
                    reportClick = {
                        hidePostOptionsDialog()
                        showReportConfirmationMessage(postInfo.id)
                    }
                    blockClick = {
                        hidePostOptionsDialog()
                        showBlockConfirmationMessage(postInfo.owner.id)
                    }
                    // The new instance is stored before it is shown, so later side effects can
                    // find it.
                    otherPostOptionsDialog = this
                }
        // This check repeats the visibility test on the chosen dialog, so show is never called
        // twice on the dialog that is already visible.
        val alreadyVisible = dialog.dialog?.isShowing == true
        if (!alreadyVisible) dialog.show(
            childFragmentManager,
            "DialogPostOptionsOther"
        )
        // bind runs on both paths, after show, with the post's saved flag and false. A reused
        // dialog therefore shows the latest saved state.
        dialog.bind(state = DialogPostOptionsOther.State(postInfo.saved, false))
    }

    private fun showReportConfirmationMessage(postId: String) {
        // The confirmation dialog is shown on the activity's fragment manager, not on the child
        // manager. Cancel does nothing, and only the positive button dispatches ReportPost.
        DialogConfirmation(
            getString(R.string.report_post_title),
            "",
            getString(R.string.report),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(DiscoverPostContract.Intent.ReportPost(postId))
                }

                override fun onNegativeClicked() {}
            }).show(
            requireActivity().supportFragmentManager,
            "show"
        )
    }

    private fun showBlockConfirmationMessage(accountId: Long) {
        // Same pattern as the report confirmation, but confirming dispatches BlockUser for the
        // post owner's account id.
        DialogConfirmation(
            getString(R.string.delete_user_title),
            "",
            getString(R.string.delete_user_blocked),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(DiscoverPostContract.Intent.BlockUser(accountId))
                }

                override fun onNegativeClicked() {}
            }).show(
            requireActivity().supportFragmentManager,
            "show"
        )
    }

    private fun showPlatformShare(url: String) {
        // Builds an ACTION_SEND text intent carrying the link and wraps it in a system chooser.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.application))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
        // If the fragment is detached, context is null and nothing is shown. Inside apply,
        // getString and startActivity resolve against that context.
        context?.apply {
            startActivity(
                Intent.createChooser(sharingIntent, getString(R.string.share_app))
            )
        }
    }

    /**
     * Shared by the side-effect handler and the dialog lambdas. Calling it when no dialog is open
     * is harmless because of the null-safe call.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
    }

    /**
     * Stores the query and forwards it unchanged as SearchChanged, including an empty string.
     */
    fun setSearch(keyboard: String) {
        search = keyboard
        viewModel.dispatch(DiscoverPostContract.Intent.SearchChanged(query = keyboard))
    }

    companion object {
        /**
         * The argument is stored under "discover.post.arg" in the fragment's arguments bundle,
         * which Android keeps when the fragment is recreated.
         */
        fun newInstance(arg: DiscoverArgs.HashTagArg): DiscoverPostFragment {
            val args = Bundle()
            args.putParcelable("discover.post.arg", arg)
            val fragment = DiscoverPostFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener callbacks below forward the dialogs' choices to the view model as intents,
     * carrying only ids or the PostInfo.
     */
    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(DiscoverPostContract.Intent.PinPost(postId = postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(DiscoverPostContract.Intent.SavePost(postId = postId))
    }

    override fun onBlockButtonPressed(accountId: Long) {
        viewModel.dispatch(DiscoverPostContract.Intent.BlockUser(accountId = accountId))
    }

    /**
     * youShare becomes isReposted, so the view model learns which way to toggle.
     */
    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(
            DiscoverPostContract.Intent
                .TogglePostRepost(postInfo = postInfo, isReposted = youShare)
        )
    }

    /**
     * Deleting takes two steps: this opens PostDeleteConfirmDialog as a child, and only
     * onDeletePostPressed dispatches DeletePost.
     */
    override fun onDeleteButtonPressed(postId: String) {
        PostDeleteConfirmDialog(postId)
            .show(childFragmentManager)
    }

    /**
     * The report path from a listener reuses the same confirmation dialog as the report button in
     * the non-owner options dialog.
     */
    override fun onReportButtonPressed(postId: String) {
        showReportConfirmationMessage(postId)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(DiscoverPostContract.Intent.NavigateToEditPost(postId))
    }

    /**
     * Only the post id is forwarded; isGroupPost is not passed to the view model here.
     */
    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        viewModel.dispatch(DiscoverPostContract.Intent.LinkPost(postId))
    }

    /**
     * Dispatches the actual DeletePost intent once deletion has been confirmed.
     */
    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(DiscoverPostContract.Intent.DeletePost(postId = postId))
    }
}
