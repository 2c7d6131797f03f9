/*
 * Shows a post list in Compose and turns the view model's side effects into dialogs, toasts,
 * clipboard copies and scrolls. Content collects the view model state and builds a LazyListState
 * from the first visible index and offset held in that state. When Content leaves composition, it
 * dispatches the live position back to the view model. A launched effect feeds the scroll layout
 * through playingItem to choose the current post, and a video player controller reaches
 * PostListContent through a composition local. Dialog actions come back through the listener
 * overrides, and each one becomes a PostListContract intent sent with viewModel.dispatch.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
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
import app.dranevik.coreui.dialogs.DialogPostOptionsAdmin
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.dialogs.create.CreatePostDialog
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import timber.log.Timber

/**
 * Picks the post whose video counts as playing from what the list shows. Layout index i maps to
 * videos[i - 1], so layout index 0 is never a post and n posts end at index n. Returns null when
 * nothing is laid out or there are no posts. Otherwise the checks run in order: at the very top
 * the first post wins, then a fully shown last post, then the visible item nearest the viewport
 * center.
 */
internal fun playingItem(listState: LazyListState, videos: List<Post>): Post? {
    if (listState.layoutInfo.visibleItemsInfo.isEmpty()
        || videos.isEmpty()
    ) {
        return null
    }
    val layoutInfo = listState.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    val last = visibleItemsInfo.last()
    // True only when the list sits at its very top, with first item index 0 and no scroll offset.
    val isScrollFinished =
        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
    val viewportSize = layoutInfo.viewportEndOffset
    val itemSize = last.size
    val itemOffset = last.offset
    // The last visible item is the final post (index videos.size, because of the one-item shift)
    // and its bottom fits inside the viewport end; e.g. end 1000, offset 600, size 400 gives 400
    // >= 400, so true.
    val isItemFullyVisible =
        last.index == videos.size && (viewportSize - itemOffset >= itemSize)
    // Midpoint of the viewport; e.g. start 0 and end 1000 give 500, so an item at offset 300 with
    // size 400 (center 500) sorts ahead of one at offset 700 (center 900).
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    // Prioritize items closest to the center
    val sortedVisibleItems = visibleItemsInfo.sortedBy { item ->
        val itemCenter = item.offset + item.size / 2
        abs(itemCenter - viewportCenter)
    }
    return if (isScrollFinished) {
        videos.first()
    } else if (isItemFullyVisible) {
        videos.last()
    } else {
        // Walks items from nearest to farthest from the center and takes the first that maps to a
        // post, so layout index 0 is skipped even when it is closest.
        sortedVisibleItems.firstNotNullOf { item ->
            videos.getOrNull(item.index - 1)
        }
    }
}

/**
 * Extends Hilt_PostListFragment and implements the listeners of the reshare, owner-options,
 * delete-confirm and admin-options dialogs; the overrides below turn their callbacks into intents.
 */
@AndroidEntryPoint
class PostListFragment :
    Hilt_PostListFragment(),
    DialogShareReshareConfirmation.Listener, DialogPostOptionsOwner.Listener,
    PostDeleteConfirmDialog.Listener, DialogPostOptionsAdmin.Listener {

    companion object {
        private const val argAccountId = "ACCOUNT_ID"
        private const val argPosition = "POSITION"

        /**
         * Puts the nullable account id and the position into the arguments bundle under
         * argAccountId and argPosition.
         */
        fun newInstance(accountId: Long?, position: Int): PostListFragment {
            return PostListFragment().apply {
                arguments = bundleOf(
                    argAccountId to accountId,
                    argPosition to position
                )
            }
        }
    }

    /**
     * Dismissed and cleared by hidePostOptionsDialog and at the start of
     * showOtherPostOptionsDialog.
     */
    private var myPostOptionsDialog: DialogPostOptionsOwner? = null
    /**
     * Held while it may still be showing, so showOtherPostOptionsDialog can reuse it instead of
     * adding a second copy.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    /**
     * Resolves PostListViewModel lazily, scoped to this fragment's own ViewModelStore. The owner
     * producer returns the fragment itself. The store, creation extras and factory producers each
     * read from that owner on first access. The owner lazy uses LazyThreadSafetyMode.NONE, so it
     * has no locking.
     */
    val viewModel: PostListContract.ViewModel by run {
        val ownerProducer = PostListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            PostListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            PostListViewModel::class,
            PostListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            PostListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            PostListFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    @Composable
    override fun Content() {
        val state = viewModel.collectAsState()
        // Remembered once, so it holds the first post of the first composition until the launched
        // effect overwrites it with playingItem's result.
        val contentPost = remember { mutableStateOf(state.value.posts.firstOrNull()) }

        // Starts from the index and offset kept in the view model state; the dispose effect below
        // sends the live values back with SaveLazyListStateIntent.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.value.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = state.value.initialFirstVisibleItemScrollOffset
        )

        val videoPlayerController = rememberVideoPlayerController().also {
            // Keyed on Unit, so it is set up once per entry into composition; its result
            // dispatches the scroll position only when Content leaves composition.
            DisposableEffect(Unit) {
                PostListFragmentContentInvokeInlinedOnDisposeClosure1x1(this@PostListFragment, listState)
            }
        }

        // Keyed on Unit, so one collector starts and keeps re-evaluating playingItem as the layout
        // or posts change, until Content leaves composition.
        LaunchedEffect(Unit, PostListFragmentContentClosure2x1(listState, state, contentPost))

        // Composables inside PostListContent read this one player controller through
        // LocalVideoPlayerController.
        CompositionLocalProvider(
            LocalVideoPlayerController provides videoPlayerController,
            content = { PostListFragmentContentClosure3(listState, this, state).invoke() }
        )

        // Each side effect maps to one UI action; ServerError produces nothing here.
        viewModel.collectSideEffect { sideEffect ->
            when (sideEffect) {
                is PostListContract.SideEffect.Toast -> showShortToast(sideEffect.text)
                is PostListContract.SideEffect.ShowRepostDialog -> showShareUndoShareDialog(
                    sideEffect.postInfo,
                    sideEffect.undo
                )
                is PostListContract.SideEffect.ServerError -> Unit
                is PostListContract.SideEffect.LinkSuccess -> {
                    // Copies the link first, then confirms with a toast.
                    sideEffect.link.copyToClipboard(
                        requireContext()
                    )
                    showShortToast(Text.PlainText(getString(R.string.link_copied)))
                }
                PostListContract.SideEffect.BlockUserSuccess -> showShortToast(
                    Text.PlainText(
                        getString(R.string.successfully_user_blocked)
                    )
                )
                is PostListContract.SideEffect.ShowAdminPostOptionsDialog -> showAdminPostOptionsDialog(
                    sideEffect.postInfo
                )
                is PostListContract.SideEffect.ShowLikeUserDialog -> {
                    showMyPostLikeUserDialog(sideEffect.postInfo)
                }
                is PostListContract.SideEffect.ShowMyPostOptionsDialog -> {
                    showMyPostOptionsDialog(sideEffect.postInfo)
                }
                is PostListContract.SideEffect.ShowOtherPostOptionsDialog -> {
                    showOtherPostOptionsDialog(sideEffect.postInfo)
                }
                PostListContract.SideEffect.ReportPostSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }
                // Dismisses and clears both held options dialogs.
                PostListContract.SideEffect.HidePostOptionsDialog -> hidePostOptionsDialog()
                PostListContract.SideEffect.ShowFabDialog -> showCreatePostFabDialog()
                is PostListContract.SideEffect.ShowPostShareDialog ->
                    showPostShareDialog(sideEffect.postInfo)
                is PostListContract.SideEffect.ScrollToPosition -> {
                    Timber.tag("MediaPosition").d("Scroll to position ${sideEffect.position}")
                    // animateScrollToItem suspends until the animation ends, so this collector
                    // handles the next side effect only after the scroll.
                    listState.animateScrollToItem(sideEffect.position)
                }
                is PostListContract.SideEffect.VideoPostListener -> {
                    (activity as AudioPlayListener).stopAudio()
                }
                is PostListContract.SideEffect.ShowGuestDialog -> showGuestDialog()
            }
        }
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    /**
     * Group posts are shared as ShareType.GROUP_POST, and all others as ShareType.POST.
     */
    private fun showPostShareDialog(postInfo: PostInfo) {
        ShareDialog.show(
            postInfo.id,
            if (postInfo.isGroupPost) ShareType.GROUP_POST else ShareType.POST,
            childFragmentManager
        )
    }

    /**
     * Closes any open other-post options dialog, then lists the given strings in
     * DialogPostLikedUsers.
     */
    private fun showMyPostLikeUserDialog(postInfo: List<String>) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null

        DialogPostLikedUsers(postInfo).show(childFragmentManager)
    }

    /**
     * The fragment implements DialogShareReshareConfirmation.Listener, and its
     * onReshareButtonPressed override dispatches TogglePostRepost.
     */
    private fun showShareUndoShareDialog(postInfo: PostInfo, undoMode: Boolean) {
        val dialog = DialogShareReshareConfirmation(undoMode, postInfo)
        dialog.show(childFragmentManager)
    }

    private fun showCreatePostFabDialog() {
        // Each side of the dialog is a fifth of the screen; a 1080 by 2400 pixel display gives 216
        // by 480.
        val width = (resources.displayMetrics.widthPixels * 0.2f).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.2f).toInt()
        CreatePostDialog(
            width, height
        ) { action ->
            when (action) {
                // Each listed action becomes one intent; any other CreateDialogActions value is
                // ignored.
                CreateDialogActions.POST -> viewModel.dispatch(PostListContract.Intent.NavigateToCreatePost)
                CreateDialogActions.STORY -> viewModel.dispatch(PostListContract.Intent.CreateStoryClick)
                CreateDialogActions.REEL -> viewModel.dispatch(PostListContract.Intent.CreateReelClick)
                CreateDialogActions.LIVE -> viewModel.dispatch(PostListContract.Intent.NavigateToLive)
                else -> Unit
            }
        }.show(childFragmentManager, "CreatePostFabDialog")
    }

    /**
     * Closes the other-post dialog first. The owner dialog is not stored, and the fragment handles
     * DialogPostOptionsOwner.Listener through the overrides below.
     */
    private fun showMyPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null

        DialogPostOptionsOwner(
            postId = postInfo.id,
            saved = postInfo.saved,
            pinned = postInfo.pinned,
            isGroupPost = postInfo.isGroupPost
        ).apply {
            show(childFragmentManager)
        }
    }

    /**
     * Like the owner dialog, but it also passes the post owner's id as createdUserId.
     */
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


    /**
     * Closes the owner dialog, then reuses the other-post dialog only if its window is showing.
     * Otherwise it builds a new one whose callbacks capture this postInfo.
     */
    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null

        otherPostOptionsDialog = (otherPostOptionsDialog?.takeIf {
            it.dialog?.isShowing == true
        } ?: DialogPostOptionsOther().apply {
            // Saving dispatches SavePostIntent without closing the dialog; link and report call
            // hidePostOptionsDialog first.
            saveClick = {
                viewModel.dispatch(
                    PostListContract.Intent.SavePostIntent(
                        postInfo.id
                    )
                )
            }
            cancelClick = {
                otherPostOptionsDialog?.dismiss()
                otherPostOptionsDialog = null
            }
            linkClick = {
                hidePostOptionsDialog()
                viewModel.dispatch(PostListContract.Intent.LinkPost(postInfo.id))
            }
            // Closes the options sheet, then asks for confirmation before ReportPost is
            // dispatched.
            reportClick = {
                hidePostOptionsDialog()
                showReportConfirmationMessage(postInfo.id)
            }
        }).apply {
            // Shown only when not already visible, so a reused dialog is not added again under the
            // same tag.
            if (dialog?.isShowing != true) {
                show(childFragmentManager, "DialogPostOptionsOther")
            }
            // Runs on both paths, so a reused dialog takes the saved flag of this call's postInfo;
            // blocked is always false here.
            bind(
                DialogPostOptionsOther.State(
                    saved = postInfo.saved,
                    blocked = false
                )
            )
        }
    }

    /**
     * Each dialog that is already null is skipped by the safe calls.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null
    }

    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(PostListContract.Intent.TogglePostRepost(postInfo))
    }

    override fun onBlockButtonPressed(accountId: Long) {
        viewModel.dispatch(PostListContract.Intent.BlockUser(accountId))
    }

    override fun onPinButtonPressed(postId: String) {
        viewModel.dispatch(PostListContract.Intent.PinPostIntent(postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        viewModel.dispatch(PostListContract.Intent.SavePostIntent(postId))
    }

    /**
     * First step of deletion, which only shows PostDeleteConfirmDialog; the delete intent is sent
     * from onDeletePostPressed.
     */
    override fun onDeleteButtonPressed(postId: String) {
        val dialog = PostDeleteConfirmDialog(postId)
        dialog.show(childFragmentManager)
    }

    override fun onReportButtonPressed(postId: String) {
        showReportConfirmationMessage(postId)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(
            PostListContract.Intent.NavigateToEditPost(
                postId
            )
        )
    }

    /**
     * Closes any options dialog before requesting the link; the LinkSuccess side effect then
     * copies it to the clipboard.
     */
    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        hidePostOptionsDialog()
        viewModel.dispatch(PostListContract.Intent.LinkPost(postId))
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager. Only the positive
     * button acts, dispatching ReportPost for the captured postId, and cancel does nothing.
     */
    private fun showReportConfirmationMessage(postId: String) {
        DialogConfirmation(
            title = getString(R.string.report_post_title),
            subTitle = "",
            confirmText = getString(R.string.report),
            cancelText = getString(R.string.cancel),
            listener = object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(PostListContract.Intent.ReportPost(postId))
                }

                override fun onNegativeClicked() = Unit
            }
        ).show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * PostDeleteConfirmDialog.Listener callback; this is where DeletePostIntent is dispatched.
     */
    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(PostListContract.Intent.DeletePostIntent(postId))
    }

}
