/*
 * Hosts a group screen as a Compose-rendered fragment that collects state and one-shot side
 * effects from a GroupContract view model. The view model drives the screen: its state feeds the
 * Compose tree and loading overlay, and each side effect opens a dialog, shows a toast, copies a
 * link or launches a system intent. The dialogs report user choices back through the listener
 * interfaces this class implements, and each of those callbacks turns the choice into a
 * GroupContract.Intent for the view model. References to the join and post-options dialogs are
 * kept so later events can dismiss or reuse them.
 */
package app.dranevik.groups.ui.fragments.group

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.rememberVideoPlayerController
import app.dranevik.core.Text
import app.dranevik.core.ext.copyToClipboard
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.DialogPostOptionsOther
import app.dranevik.coreui.dialogs.DialogPostOptionsOwner
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.dialogs.create.CreatePostDialog
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.groups.R
import app.dranevik.groups.ui.dialogs.ChooseActionDialog
import app.dranevik.groups.ui.dialogs.DialogWithDescription
import app.dranevik.groups.ui.dialogs.DialogWithEditText
import app.dranevik.groups.ui.dialogs.GroupInfoDialog
import app.dranevik.groups.ui.dialogs.GroupMenuDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import timber.log.Timber

/**
 * Implements several dialog listener interfaces so that dialogs shown on childFragmentManager can
 * call back into this fragment, which forwards the choices to the view model.
 */
@AndroidEntryPoint
class GroupFragment : Hilt_GroupFragment(),
    DialogShareReshareConfirmation.Listener,
    DialogPostOptionsOwner.Listener,
    GroupInfoDialog.Listener,
    GroupMenuDialog.GroupMenuDialogListener,
    PostDeleteConfirmDialog.Listener {

    /**
     * Exposed through the contract interface but always created as GroupViewModel, which is why
     * joinGroup can cast it back to reach requestToJoin.
     */
    internal val vm: GroupContract.ViewModel by viewModels<GroupViewModel>()

    /**
     * Kept so the confirm callback built in joinGroup can dismiss the same dialog it belongs to.
     */
    private var dialogWithDescription: DialogWithDescription? = null
    private var dialogWithEditText: DialogWithEditText? = null
    /**
     * Only one of the two post-options dialogs is meant to be held at a time; each show method
     * dismisses and clears the other before showing its own.
     */
    private var myPostOptionsDialog: DialogPostOptionsOwner? = null
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    @Composable
    override fun Content() {
        val state = vm.collectAsState()
        // rememberLazyListState uses the initial index and offset only when the state is first
        // created, so the scroll position comes from the view model once and later state changes
        // do not move the list.
        val listState = rememberLazyListState(
            state.value.initialFirstVisibleItemIndex,
            state.value.initialFirstVisibleItemScrollOffset
        )
        val videoPlayerController = rememberVideoPlayerController()

        // Keyed on Unit, so the effect starts once when Content enters composition and its result
        // is disposed when Content leaves; the fragment and the list state are passed to that
        // result.
        DisposableEffect(Unit) {
            GroupFragmentContentInvokeInlinedOnDisposeClosure1x1(this@GroupFragment, listState)
        }
        // Provides one remembered video player controller to everything composed inside, so nested
        // video items share the same instance.
        CompositionLocalProvider(LocalVideoPlayerController provides videoPlayerController) {
            GroupFragmentContentClosure2(listState, this, state).invoke()
        }

        // Draws the loading overlay above the content while showNormalLoading is true, fading it
        // in and out over 300 ms.
        AnimatedVisibility(
            visible = state.value.showNormalLoading,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            ComposableSingletons.loadingOverlay(this)
        }

        // Each side effect is handled once as it arrives, unlike state, which is replayed on
        // recomposition; every branch either shows UI or starts an intent and none changes state
        // here.
        vm.collectSideEffect {
            when (it) {
                is GroupContract.SideEffect.Toast -> showShortToast(it.text)

                is GroupContract.SideEffect.ShowRepostDialog -> {
                    showShareUndoShareDialog(it.postInfo, it.undo)
                }

                is GroupContract.SideEffect.ShowGroupInfoDialog -> {
                    showGroupInfoDialog(
                        it.groupId,
                        it.memberRole,
                        it.memberStatus,
                        it.enableFlagging,
                    )
                }

                is GroupContract.SideEffect.ShowMyPostOptionsDialog -> {
                    showMyPostOptionsDialog(it.postInfo)
                }

                is GroupContract.SideEffect.ShowOtherPostOptionsDialog -> {
                    showOtherPostOptionsDialog(it.postInfo)
                }

                GroupContract.SideEffect.HidePostOptionsDialog -> {
                    hidePostOptionsDialog()
                }

                is GroupContract.SideEffect.ShowGroupMenu -> {
                    showMenuActionsDialog(it.menuList)
                }

                is GroupContract.SideEffect.JoinGroup -> {
                    joinGroup(it.group)
                }

                is GroupContract.SideEffect.ShowCreatePostDialog -> {
                    showPostDialog(it.x, it.y)
                }

                GroupContract.SideEffect.ShowReportSuccessMessage -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }

                GroupContract.SideEffect.ShowLeaveSuccessMessage -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_leave)))
                }

                is GroupContract.SideEffect.LinkSuccess -> {
                    // The link is copied first and the toast only confirms it; the copy needs a
                    // context, so requireContext throws if the fragment is detached.
                    it.link.copyToClipboard(requireContext())
                    showShortToast(Text.PlainText(getString(app.dranevik.coreui.R.string.added_to_clipboard)))
                }

                is GroupContract.SideEffect.ServerError -> {
                    showShortToast(it.error)
                }

                is GroupContract.SideEffect.ShowShareDialog -> {
                    showShareDialog(it.postInfo)
                }

                GroupContract.SideEffect.ReportPostSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }

                GroupContract.SideEffect.UserBlockedSuccess -> {
                    showShortToast(Text.PlainText(getString(R.string.successfully_user_blocked)))
                }
                is GroupContract.SideEffect.VideoPostListener -> (activity as AudioPlayListener).stopAudio()
                GroupContract.SideEffect.ShowGuestDialog -> {
                    showGuestDialog()
                }

                GroupContract.SideEffect.ComingSoonDialog -> {
                    showComingSoonDialog()
                }

                is GroupContract.SideEffect.EmailSupportDialog -> {
                    showEmailSupport(it.email, it.subject)
                }

                is GroupContract.SideEffect.ExternalLinkDialog -> {
                    openLinkInBrowser(it.link)
                }

                is GroupContract.SideEffect.ShowAppShareDialog -> {
                    showPlatformShare(it.link)
                }
            }
        }
    }

    /**
     * Chooses the share type from the post, so a post with isGroupPost true is shared as
     * GROUP_POST and any other post as POST, both keyed by the post id.
     */
    private fun showShareDialog(postInfo: PostInfo) {
        val postId = postInfo.id
        val type = if (postInfo.isGroupPost) ShareType.GROUP_POST else ShareType.POST
        ShareDialog.show(shareTypeId = postId, shareType = type, fragmentManager = childFragmentManager)
    }

    private fun showComingSoonDialog() {
        DialogComingSoon().show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * Builds a plain-text ACTION_SEND wrapped in a chooser; because it goes through context?,
     * nothing is launched when the fragment has no context.
     */
    private fun showPlatformShare(link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, getString(app.dranevik.coreui.R.string.application))
            putExtra(Intent.EXTRA_TEXT, link)
        }
        context?.startActivity(Intent.createChooser(shareIntent, getString(app.dranevik.coreui.R.string.share_app)))
    }

    /**
     * Uses ACTION_SENDTO with a bare mailto: URI so only email apps match, with the address passed
     * as a one-element array in EXTRA_EMAIL.
     */
    private fun showEmailSupport(email: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)

        Timber.tag("EmailSupportDebug").d("Address -> $email")
        Timber.tag("EmailSupportDebug").d("Subject -> $subject")

        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // If no activity can handle the intent, the method returns without any feedback to the
        // user.
        if (intent.resolveActivity(requireContext().packageManager) != null)
            startActivity(
                Intent.createChooser(intent, getString(app.dranevik.coreui.R.string.share))
            )
    }

    /**
     * For example, a private group with no stored code whose member status is not INVITED shows a
     * confirmation dialog and then requests with a null code; with a stored code, an invited
     * member sends that code, while anyone else types one. A public group always requests at once
     * with a null code. Any other groupType does nothing.
     */
    private fun joinGroup(group: ExtendedGroupModel) {
        when (group.groupType) {
            "public" -> {
                (vm as GroupViewModel).requestToJoin(group.groupId, null)
            }

            "private" -> {
                if (group.groupCode.isNullOrEmpty()) {
                    if (group.memberStatus == MemberStatus.INVITED.status) {
                        (vm as GroupViewModel).requestToJoin(group.groupId, null)
                    } else {
                        dialogWithDescription =
                            DialogWithDescription(DialogWithDescription.ACTION_JOIN_PRIVATE) {
                                (vm as GroupViewModel).requestToJoin(group.groupId, null)
                                dialogWithDescription?.dismiss()
                            }
                        dialogWithDescription?.show(childFragmentManager, "")
                    }
                } else {
                    if (group.memberStatus == MemberStatus.INVITED.status) {
                        (vm as GroupViewModel).requestToJoin(group.groupId, group.groupCode)
                    } else {
                        dialogWithEditText =
                            DialogWithEditText(DialogWithEditText.ACTION_JOIN_PRIVATE) { _, inputCode ->
                                (vm as GroupViewModel).requestToJoin(group.groupId, inputCode)
                                dialogWithEditText?.dismiss()
                            }
                        dialogWithEditText?.show(childFragmentManager, "DialogWithEditText")
                    }
                }
            }
        }
    }

    /**
     * x and y are passed straight to CreatePostDialog to place it, and the option the user picks
     * comes back as a CreateDialogClick intent.
     */
    private fun showPostDialog(x: Int, y: Int) {
        CreatePostDialog(
            x = x,
            y = y,
            onClick = { vm.dispatch(GroupContract.Intent.CreateDialogClick(it)) }
        ).show(
            childFragmentManager,
            "CreatePostDialog"
        )
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    private fun showMenuActionsDialog(menuList: List<GroupMenuItem>) {
        GroupMenuDialog(menuList).show(childFragmentManager)
    }

    private fun showShareUndoShareDialog(postInfo: PostInfo, undo: Boolean) {
        DialogShareReshareConfirmation(
            undoMode = undo,
            postInfo = postInfo
        ).show(childFragmentManager)
    }

    private fun showGroupInfoDialog(
        groupId: String,
        memberRole: String?,
        memberStatus: String?,
        enableFlagging: Boolean
    ) {
        GroupInfoDialog(groupId, memberRole, memberStatus, enableFlagging).show(childFragmentManager)
    }

    /**
     * Dismisses any other-user options dialog first, then always builds a new owner dialog from
     * the post's saved, pinned and group flags.
     */
    private fun showMyPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null

        myPostOptionsDialog = DialogPostOptionsOwner(
            postId = postInfo.id,
            saved = postInfo.saved,
            pinned = postInfo.pinned,
            isGroupPost = postInfo.isGroupPost
        )
        myPostOptionsDialog?.show(childFragmentManager)
    }

    /**
     * The other-user options dialog is reused while it is still showing, so repeated events update
     * it in place rather than stacking new dialogs. Only a new dialog gets its click handlers,
     * which capture the postInfo passed at that time.
     */
    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null
        val dialog = if (otherPostOptionsDialog?.dialog?.isShowing == true) {
            otherPostOptionsDialog!!
        } else {
            val newDialog = DialogPostOptionsOther()

            newDialog.saveClick = { vm.dispatch(GroupContract.Intent.PostSave(postInfo.id)) }
            newDialog.cancelClick = {
                otherPostOptionsDialog?.dismiss()
                otherPostOptionsDialog = null
            }
            // Link, report and block each close every options dialog before acting, so the
            // follow-up dialog or request is not covered by the menu.
            newDialog.linkClick = {
                hidePostOptionsDialog()
                vm.dispatch(GroupContract.Intent.LinkPost(postInfo.id))
            }
            newDialog.reportClick = {
                hidePostOptionsDialog()
                showReportConfirmationMessage(postInfo.id)
            }
            newDialog.blockClick = {
                hidePostOptionsDialog()
                showBlockUserConfirmationMessage(postInfo.id, postInfo.owner.id)
            }

            otherPostOptionsDialog = newDialog
            newDialog

        }
        // show is skipped for a reused dialog that is already visible, while bind below runs in
        // both cases so the saved flag always reflects the latest postInfo.
        if (dialog.dialog?.isShowing != true) {
            dialog.show(childFragmentManager, "DialogPostOptionsOther")
        }
        val state = DialogPostOptionsOther.State(
            saved = postInfo.saved,
            blocked = false
        )
        dialog.bind(state)

    }

    /**
     * Shown on the activity's supportFragmentManager rather than the child manager, with an empty
     * subtitle; only the positive button dispatches ReportPost, and cancel does nothing.
     */
    private fun showReportConfirmationMessage(postId: String) {
        val title = getString(app.dranevik.coreui.R.string.report_post_title)
        val desc = ""
        val submit = getString(app.dranevik.coreui.R.string.report)
        val cancel = getString(app.dranevik.coreui.R.string.cancel)

        val listener = object : DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                vm.dispatch(GroupContract.Intent.ReportPost(postId))
            }

            override fun onNegativeClicked() {}
        }
        DialogConfirmation(
            title = title,
            subTitle = desc,
            confirmText = submit,
            cancelText = cancel,
            listener = listener
        ).show(requireActivity().supportFragmentManager, "show")

    }

    /**
     * Same confirmation pattern as reporting; a positive answer dispatches BlockUser with both the
     * post id and the owner's account id taken from the post.
     */
    private fun showBlockUserConfirmationMessage(postId: String, accountId: Long) {
        val title = getString(app.dranevik.coreui.R.string.block_user_title)
        val desc = ""
        val submit = getString(R.string.block)
        val cancel = getString(app.dranevik.coreui.R.string.cancel)

        val listener = object : DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                vm.dispatch(GroupContract.Intent.BlockUser(postId, accountId))
            }

            override fun onNegativeClicked() {}
        }
        DialogConfirmation(
            title = title,
            subTitle = desc,
            confirmText = submit,
            cancelText = cancel,
            listener = listener
        ).show(requireActivity().supportFragmentManager, "show")

    }

    /**
     * Clears both references after dismissing, so later show calls start from a clean state and
     * never dismiss a dialog that is already gone.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        myPostOptionsDialog?.dismiss()
        myPostOptionsDialog = null

    }

    override fun onPinButtonPressed(postId: String) {
        vm.dispatch(GroupContract.Intent.PostPin(postId))

    }

    override fun onSaveButtonPressed(postId: String) {
        vm.dispatch(GroupContract.Intent.PostSave(postId))

    }

    /**
     * Deleting takes two steps: this only opens PostDeleteConfirmDialog, and the actual PostDelete
     * intent is sent from onDeletePostPressed when that dialog confirms.
     */
    override fun onDeleteButtonPressed(postId: String) {
        PostDeleteConfirmDialog(postId).show(childFragmentManager)

    }

    override fun onEditButtonPressed(postId: String) {
        vm.dispatch(GroupContract.Intent.NavigateToEditPost(postId))

    }

    override fun onDeletePostPressed(postId: String) {
        vm.dispatch(GroupContract.Intent.PostDelete(postId))

    }


    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        vm.dispatch(GroupContract.Intent.LinkPost(postId))

    }

    /**
     * Forwards the post and the youShare flag as they are; the view model decides whether this
     * shares or undoes a share.
     */
    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        vm.dispatch(GroupContract.Intent.PostToggleRepost(postInfo, youShare))

    }

    /**
     * Sharing and reporting open further dialogs here, while edit and details only dispatch
     * navigation intents for the view model to handle.
     */
    override fun onGroupInfoActionChosen(action: GroupInfoDialog.GroupInfoAction, groupId: String) {
        when (action) {
            GroupInfoDialog.GroupInfoAction.ACTION_SHARE_GROUP -> {
                ShareDialog.show(
                    shareTypeId = groupId,
                    shareType = ShareType.GROUP,
                    fragmentManager = childFragmentManager
                )
            }

            // Reporting needs confirmation: GroupReportPressed is sent only from onConfirmed, so
            // closing the dialog without confirming sends nothing.
            GroupInfoDialog.GroupInfoAction.ACTION_REPORT_GROUP -> {
                val dialog: ChooseActionDialog =
                    ChooseActionDialog.newInstance(100, null)
                dialog.actionDialogListener = object : ChooseActionDialog.ActionDialogListener {
                    override fun onConfirmed() {
                        vm.dispatch(GroupContract.Intent.GroupReportPressed)

                    }
                }
                dialog.show(childFragmentManager, "")
            }

            GroupInfoDialog.GroupInfoAction.ACTION_EDIT_SETTINGS -> {
                vm.dispatch(GroupContract.Intent.NavigateToEditGroup)
            }

            GroupInfoDialog.GroupInfoAction.ACTION_DETAILS_GROUP -> {
                vm.dispatch(GroupContract.Intent.NavigateToGroupDetails)
            }

            // Unlike the join dialog, this leave dialog is not stored in a field, so its callback
            // dispatches GroupLeavePressed without dismissing the dialog from here.
            GroupInfoDialog.GroupInfoAction.ACTION_LEAVE_GROUP -> {
                DialogWithDescription(
                    DialogWithDescription.ACTION_LEAVE
                ) {
                    vm.dispatch(GroupContract.Intent.GroupLeavePressed)

                }.show(childFragmentManager, "leaveDialog")
            }
        }
    }

    /**
     * Menu handling is left entirely to the view model; the chosen item is forwarded without any
     * checks.
     */
    override fun onMenuClicked(menu: GroupMenuItem) {
        vm.dispatch(GroupContract.Intent.GroupMenuItemClick(menu))
    }
}
