/*
 * Renders a Compose screen from an Orbit view model and turns each of the view model's side
 * effects into a toast, a clipboard copy or a dialog. Dialog callbacks and the dialog listener
 * methods this fragment implements send intents back to the view model, so actions go from screen,
 * to view model, to side effect, to dialog, to intent. The fragment holds references to the two
 * post options dialogs so that opening one can close the other, and a hide side effect or some
 * dialog actions can close both. List scroll position starts from indexes carried in the view
 * model state.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.rememberVideoPlayerController
import app.dranevik.core.Text
import app.dranevik.core.ext.copyToClipboard
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.coreui.R
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.DialogPostLikedUsers
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.dialogs.create.CreatePostDialog
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class MentionsFragment : Hilt_MentionsFragment(), DialogShareReshareConfirmation.Listener,
        DialogPostOptionsOwner.Listener,
        PostDeleteConfirmDialog.Listener {

    companion object {
        private const val argAccountId = "ACCOUNT_ID"

        /**
         * The account id goes into the arguments bundle under argAccountId, so it is still there
         * when the fragment is recreated; a null id is stored as null under the same key.
         */
        fun newInstance(accountId: Long?): MentionsFragment {
            val fragment = MentionsFragment()
            fragment.arguments = bundleOf(argAccountId to accountId)
            return fragment
        }
    }

    /**
     * Holds the owner options dialog that is showing, or null, so another dialog or
     * hidePostOptionsDialog can dismiss it; it is cleared each time it is dismissed from here.
     */
    private var myPostOptionsDialog: DialogPostOptionsOwner? = null
    /**
     * Holds the options dialog for other users' posts; besides being dismissed, it is checked so a
     * dialog that is already open is reused instead of opened a second time.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null
    internal val viewModel: MentionsContract.ViewModel by viewModels<MentionsViewModel>()

    @Composable
    override fun Content() {

        val state = viewModel.collectAsState()
        // rememberLazyListState reads the initial index and offset only on first composition, so
        // later state changes to those fields do not move the list.
        val listState =
                rememberLazyListState(
                        state.value.initialFirstVisibleItemIndex,
                        state.value.initialFirstVisibleItemScrollOffset
                )

        // The remembered controller is given to the whole content tree through
        // LocalVideoPlayerController below.
        val controller = rememberVideoPlayerController()


        // Keyed on Unit, the effect runs once while Content is in composition;
        // MentionsFragmentContentInvokeInlinedOnDisposeClosure1x1 gets the fragment and listState,
        // and the handler it returns runs when Content leaves composition.
        DisposableEffect(Unit) {
            MentionsFragmentContentInvokeInlinedOnDisposeClosure1x1(this@MentionsFragment, listState)
        }

        CompositionLocalProvider(
                LocalVideoPlayerController provides controller,
                content = { MentionsFragmentContentClosure2(listState, this, state).invoke() }
        )

        // Side effects are collected only while Content is composed; each one maps to a single UI
        // action.
        viewModel.collectSideEffect {
            when (it) {
                is MentionsContract.SideEffect.Toast -> {
                    showShortToast(text = it.text)
                }


                is MentionsContract.SideEffect.LinkSuccess -> {
                    // The link is copied first, then a toast confirms it with the localized
                    // link_copied text.
                    it.link.copyToClipboard(requireContext())
                    showShortToast(Text.PlainText(getString(R.string.link_copied)))
                }

                MentionsContract.SideEffect.ReportPostSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }

                MentionsContract.SideEffect.ShowFabDialog -> {
                    showCreatePostFabDialog()
                }

                is MentionsContract.SideEffect.ShowMyPostOptionsDialog -> {
                    showMyPostOptionsDialog(postInfo = it.postInfo)
                }

                is MentionsContract.SideEffect.ShowOtherPostOptionsDialog -> {
                    showOtherPostOptionsDialog(postInfo = it.postInfo)
                }

                MentionsContract.SideEffect.HidePostOptionsDialog -> {
                    hidePostOptionsDialog()
                }

                is MentionsContract.SideEffect.ServerError -> {
                    // No-op
                }

                is MentionsContract.SideEffect.ShowLikeUserDialog -> {
                    showMyPostLikeUserDialog(postInfo = it.postInfo)
                }

                is MentionsContract.SideEffect.ShowRepostDialog -> {
                    showShareUndoShareDialog(postInfo = it.postInfo, undoMode = it.undo)
                }

                is MentionsContract.SideEffect.ShowPostShareDialog -> {
                    showShareDialog(it.post)
                }

                is MentionsContract.SideEffect.VideoPostListener -> {
                    (activity as AudioPlayListener).stopAudio()
                }

                is MentionsContract.SideEffect.ShowGuestDialog -> {
                    showGuestDialog()
                }
            }
        }
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }


    /**
     * Closes any open options dialog for other users' posts before the liked users dialog opens,
     * so the two are not shown together.
     */
    private fun showMyPostLikeUserDialog(postInfo: List<String>) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostLikedUsers(postInfo).show(childFragmentManager)
    }

    private fun showShareDialog(postInfo: PostInfo) {
        // Group posts are shared with ShareType.GROUP_POST and all others with ShareType.POST,
        // using the post id in both cases.
        ShareDialog.show(shareTypeId = postInfo.id,
                shareType =
                if (postInfo.isGroupPost)
                    ShareType.GROUP_POST
                else ShareType.POST,
                fragmentManager = childFragmentManager)
    }

    private fun showShareUndoShareDialog(postInfo: PostInfo, undoMode: Boolean) {
        DialogShareReshareConfirmation(undoMode = undoMode, postInfo = postInfo).show(childFragmentManager)
    }


    private fun showCreatePostFabDialog() {

        // The dialog is placed at 20 percent of the screen width and height; on a 1080 by 2400
        // screen that gives x 216 and y 480. Actions with no branch below are ignored.
        CreatePostDialog(
                x = (resources.displayMetrics.widthPixels * 0.2f).toInt(),
                y = (resources.displayMetrics.heightPixels * 0.2f).toInt(),
                onClick = {
                    when (it) {
                        CreateDialogActions.POST -> {
                            viewModel.dispatch(MentionsContract.Intent.NavigateToCreatePost)
                        }

                        CreateDialogActions.STORY -> {
                            viewModel.dispatch(MentionsContract.Intent.CreateStoryClick)
                        }

                        CreateDialogActions.REEL -> {
                            viewModel.dispatch(MentionsContract.Intent.CreateReelClick)
                        }

                        CreateDialogActions.LIVE -> {
                            viewModel.dispatch(MentionsContract.Intent.NavigateToLive)
                        }

                        else -> {}
                    }
                }
        ).show(childFragmentManager, "CreatePostFabDialog")


    }


    /**
     * Dismisses the other kind of options dialog first, then stores the new owner dialog before
     * showing it so it can be dismissed later.
     */
    private fun showMyPostOptionsDialog(postInfo: PostInfo) {

        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostOptionsOwner(
                postId = postInfo.id,
                saved = postInfo.saved,
                pinned = postInfo.pinned,
                isGroupPost = postInfo.isGroupPost
        ).also { myPostOptionsDialog = it }.show(childFragmentManager)
    }


    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {

        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null
        // An options dialog that is already showing is reused. Its callbacks still use the
        // postInfo captured when it was built, not the one passed to this call.
        val dialog = if (otherPostOptionsDialog?.dialog?.isShowing == true) {
            otherPostOptionsDialog!!
        } else {
            DialogPostOptionsOther().also {
                // Saving leaves the dialog open, while report and link close every options dialog
                // before they act.
                it.saveClick = {
                    viewModel.dispatch(MentionsContract.Intent.SavePost(postId = postInfo.id))

                }
                it.cancelClick = {
                    otherPostOptionsDialog?.dismiss()
                    otherPostOptionsDialog = null
                }
                it.reportClick = {
                    hidePostOptionsDialog()
                    showReportConfirmationMessage(postId = postInfo.id)
                }
                it.linkClick = {
                    hidePostOptionsDialog()
                    viewModel.dispatch(MentionsContract.Intent.LinkPost(postId = postInfo.id))
                }
                otherPostOptionsDialog = it
            }
        }

        // show runs only when the dialog is not already visible, so the same instance is never
        // added to the fragment manager twice.
        if (dialog.dialog?.isShowing != true) {
            dialog.show(childFragmentManager, "DialogPostOptionsOther")
        }

    }

    /**
     * youShare is not read. The view model gets the whole post and decides whether the repost is
     * added or undone.
     */
    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(MentionsContract.Intent.TogglePostRepost(postInfo))
    }


    /**
     * Reporting needs a second confirmation. Only the positive button dispatches ReportPost, and
     * the negative button does nothing.
     */
    private fun showReportConfirmationMessage(postId: String) {
        val title = getString(R.string.report_post_title)
        val approve = getString(R.string.report)
        val cancel = getString(R.string.cancel)
        val callBack = object :
                DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                viewModel.dispatch(MentionsContract.Intent.ReportPost(postId = postId))
            }

            override fun onNegativeClicked() {

            }
        }

        // Unlike the other dialogs, this one is shown on the activity's fragment manager, not on
        // childFragmentManager.
        DialogConfirmation(title = title, subTitle = "", approve, cancel, callBack).show(
                requireActivity().supportFragmentManager,
                "show"
        )

    }

    /**
     * Clears both references after dismissing, so the next options request builds a new dialog
     * instead of reusing a closed one.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null
    }

    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(MentionsContract.Intent.PinPost(postId = postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(MentionsContract.Intent.SavePost(postId = postId))
    }

    /**
     * Deleting takes two steps. This opens PostDeleteConfirmDialog for the post, and DeletePost is
     * sent only from onDeletePostPressed.
     */
    override fun onDeleteButtonPressed(postId: String) {
        PostDeleteConfirmDialog(postId).show(childFragmentManager)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(MentionsContract.Intent.NavigateToEditPost(postId = postId))
    }

    /**
     * isGroupPost is not read. The link request carries only the post id, after every options
     * dialog is closed.
     */
    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        hidePostOptionsDialog()
        viewModel.dispatch(MentionsContract.Intent.LinkPost(postId = postId))
    }

    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(MentionsContract.Intent.DeletePost(postId = postId))
    }


}
