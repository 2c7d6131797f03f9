/*
 * Runs the activity wall screen as a Compose-based fragment. Content collects the view model's
 * state, provides a video player controller to the wall content and fades a full-screen loader in
 * and out. It also turns each side effect into a dialog, toast, share sheet, scroll or intent.
 * Choices made in those dialogs, and in the listener interfaces the fragment implements, go back
 * to the view model as Intent dispatches. Two local broadcasts also feed the view model: a chat
 * notice toggles the notify icon, and a create-post notice carries JSON for a new post and its
 * media. onResume asks again for the profile and a post refresh each time.
 */
package app.dranevik.activity.wall.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.dranevik.activity.wall.dialogs.post.delete.PostDeleteConfirmDialog
import app.dranevik.activity.wall.model.CreatePost
import app.dranevik.activity.wall.model.MediaCreatePost
import app.dranevik.activity.wall.ui.dialogs.CreatePostFabDialog
import app.dranevik.activity.wall.ui.dialogs.CreateTopPostFabDialog
import app.dranevik.activity.wall.ui.dialogs.CreateWallFilterDialog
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
import app.dranevik.coreui.dialogs.DialogReshare
import app.dranevik.coreui.dialogs.DialogShareReshareConfirmation
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

import timber.log.Timber

/**
 * The listener overrides at the end of the class either forward straight to the view model or open
 * a follow-up confirmation dialog. The fragment keeps no wall data of its own beyond the tracked
 * "other post" options dialog.
 */
@AndroidEntryPoint
class ActivityWallFragment : Hilt_ActivityWallFragment(), DialogShareReshareConfirmation.Listener,
    DialogPostOptionsOwner.Listener, PostDeleteConfirmDialog.Listener, DialogPostOptionsAdmin.Listener {

    /**
     * The property is typed as the contract interface but created as ActivityWallViewModel through
     * viewModels, so it is scoped to this fragment. Every user action is sent to it through
     * dispatch.
     */
    internal val viewModel: ActivityWallContract.ViewModel by viewModels<ActivityWallViewModel>()

    /**
     * Only the "other post" options dialog is tracked. A repeated ShowOtherPostOptionsDialog can
     * then rebind the open one instead of stacking a second. Every path that dismisses it also
     * sets it to null, so the isShowing check starts fresh.
     */
    private var otherPostOptionsDialog: DialogPostOptionsOther? = null

    /**
     * Starts true and is cleared on the first composition that registers createPostNotify. It
     * lives on the fragment instance, so later recompositions do not register the receiver again;
     * onDestroy unregisters it.
     */
    private var registeronce = true

    /**
     * ignoreUnknownKeys lets broadcast payloads that carry extra fields still decode into
     * CreatePost and MediaCreatePost.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Composable
    override fun Content() {
        // The State object itself is kept so it can be handed to the content closure. The
        // delegated state below is read inside the side-effect handler, so each branch sees the
        // values current when the effect arrives.
        val stateHolder = viewModel.collectAsState()
        val state by stateHolder
        // Remembered once per composition and provided below through LocalVideoPlayerController,
        // so the wall content shares one player controller.
        val videoController = rememberVideoPlayerController()
        // The initial index comes from view model state, so re-entering composition can restore
        // the position. These initial values are read only when the list state is first created;
        // later state changes do not move the list.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = state.initialFirstVisibleItemIndex,
        )

        // Keyed on Unit, so this effect is set up once when Content enters composition and
        // disposed only when it leaves. Its dispose result is built from the fragment and
        // listState by ActivityWallFragmentContentInvokeInlinedOnDisposeClosure1x1.
        DisposableEffect(Unit) {
            ActivityWallFragmentContentInvokeInlinedOnDisposeClosure1x1(this@ActivityWallFragment, listState)
        }

        // The wall content is built by ActivityWallFragmentContentClosure2 from listState, the
        // provider scope and stateHolder. It uses the same listState that the MoveToTop and
        // MoveToPost effects scroll.
        CompositionLocalProvider(
            LocalVideoPlayerController provides videoController,
            content = { ActivityWallFragmentContentClosure2(listState, this, stateHolder).invoke() },
        )
        // Shown while showNormalLoading is true, fading in and out over 300 ms each way.
        AnimatedVisibility(
            state.showNormalLoading,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            ModalLoadingFullScreen(LoaderType.NORMAL)
        }
        // The branches below need the fragment's FragmentManager, resources, Context or listState.
        // The view model only emits the effect and, for dialogs, the data to show.
        viewModel.collectSideEffect { effect ->
            when (effect) {
                // Only the tracked "other post" dialog is closed; owner and admin option dialogs
                // are not tracked here.
                ActivityWallContract.SideEffect.HidePostOptionsDialog -> {
                    hidePostOptionsDialog()
                }
                is ActivityWallContract.SideEffect.Toast -> {
                }
                is ActivityWallContract.SideEffect.SaveBookmark -> {
                    // The effect's payload is not read. The user just gets the saved confirmation
                    // with a shortcut to the library.
                    showSavedConfirmationMessage()
                }
                is ActivityWallContract.SideEffect.ShowRepostDialog -> {
                    // The undo flag selects between the share and undo-share modes of the same
                    // confirmation dialog.
                    showShareUndoShareDialog(effect.postInfo, effect.undo)
                }
                is ActivityWallContract.SideEffect.ShowLikeUserDialog -> {
                    showMyPostLikeUserDialog(effect.postInfo)
                }
                is ActivityWallContract.SideEffect.ShowMyPostOptionsDialog -> {
                    showMyPostOptionsDialog(effect.postInfo)
                }
                is ActivityWallContract.SideEffect.ShowAdminPostOptionsDialog -> {
                    showAdminPostOptionsDialog(effect.postInfo)
                }
                is ActivityWallContract.SideEffect.ShowOtherPostOptionsDialog -> {
                    showOtherPostOptionsDialog(effect.postInfo)
                }
                is ActivityWallContract.SideEffect.ShowFabDialog ->{
                    Timber.tag("CREATE_POST_DEBUG").d("SideEffect.ShowFabDialog")
                    // The menu opens only when posting, reels or stories are enabled. With every
                    // option false, a toast reports all_options_disabled and no dialog appears.
                    if (state.postingOptions.enablePosting ||
                        state.postingOptions.enableReels ||
                        state.postingOptions.enableStories ||
                        state.postingOptions.enableReels) {
                        // The tap coordinates from the effect anchor the dialog. Roles fall back
                        // to an empty string when no profile is loaded yet.
                        showCreatePostFabDialog(
                            state.wallFilter,
                            state.postingOptions,
                            effect.x,
                            effect.y,
                            state.profile?.userRoles.orEmpty(),
                        )
                    } else {
                        showShortToast(Text.PlainText(getString(R.string.all_options_disabled)))
                    }
                }
                is ActivityWallContract.SideEffect.ShowTopPostDialog ->{
                    // Unlike ShowFabDialog, there is no posting-options check here, and the
                    // coordinates are Int.
                    showTopPostFabDialog(
                        state.wallFilter,
                        effect.x,
                        effect.y,
                        state.profile?.userRoles.orEmpty(),
                    )
                }
                is ActivityWallContract.SideEffect.ShowPostDialog ->{
                    Timber.tag("CREATE_POST_DEBUG").d("SideEffect.ShowPostDialog")
                    // This path skips the posting-options check and anchors the dialog at 20% of
                    // the screen size. For example, a 1080x2400 display gives x = 216f and y =
                    // 480f.
                    showCreatePostFabDialog(
                        state.wallFilter,
                        state.postingOptions,
                        resources.displayMetrics.widthPixels * 0.2f,
                        resources.displayMetrics.heightPixels * 0.2f,
                        state.profile?.userRoles.orEmpty(),
                    )
                }
                is ActivityWallContract.SideEffect.ShowWallFilterDialog ->{
                    // Only the default filter from the effect's wallFilterUi is passed to the
                    // dialog.
                    showCreateWallFilterDialog(
                        effect.wallFilterUi.defWallFilter,
                        effect.x,
                        effect.y,
                    )
                }
                ActivityWallContract.SideEffect.ReportPostSuccess ->{
                    showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
                }
                ActivityWallContract.SideEffect.BlockUserSuccess ->{
                    showShortToast(Text.PlainText(getString(R.string.successfully_user_blocked)))
                }
                is ActivityWallContract.SideEffect.LinkSuccess ->{
                    // The link is copied first, and the toast then confirms the copy.
                    effect.link.copyToClipboard(requireContext())
                    showShortToast(Text.PlainText(getString(R.string.link_copied)))
                }
                is ActivityWallContract.SideEffect.ServerError->{

                }
                is ActivityWallContract.SideEffect.ShowPostShareDialog->{
                    showPostShareDialog(effect.postInfo)
                }
                is ActivityWallContract.SideEffect.ExternalLinkDialog->{
                    // No dialog is shown despite the effect's name; the link opens straight in the
                    // browser.
                    openLinkInBrowser(effect.link)
                }
                is ActivityWallContract.SideEffect.ShowShareDialog -> {
                    showPlatformShare(effect.link)
                }
                is ActivityWallContract.SideEffect.EmailSupportDialog -> {
                    showEmailSupport(
                        effect.email,
                        effect.subject,
                    )
                }
                ActivityWallContract.SideEffect.MoveToTop -> {
                    // animateScrollToItem suspends, so the collector finishes this scroll before
                    // it handles the next effect.
                    listState.animateScrollToItem(0)
                }
                ActivityWallContract.SideEffect.MoveToPost -> {
                    // The effect carries no post id, so the target is always list index 6.
                    listState.animateScrollToItem(6)
                }
                ActivityWallContract.SideEffect.ComingSoonDialog ->{
                    showComingSoonDialog()
                }
                is ActivityWallContract.SideEffect.VideoPostListener->{
                    (activity as AudioPlayListener).stopAudio()
                }
                ActivityWallContract.SideEffect.SponsoredSoonDialog ->{
                    // A sponsored-post reshare attempt is answered with the restriction dialog.
                    showReshareRestriction()
                }
                ActivityWallContract.SideEffect.ShowGuestDialog -> {
                    showGuestDialog()
                }
            }
        }
        // chatNotify is registered while Content is in composition and unregistered when it
        // leaves; only the create-post receiver is guarded by registeronce.
        DisposableEffect(Unit) {
            // The filter matches only the ChatReceived action. LocalBroadcastManager delivers it
            // in-process to chatNotify.
            val filter = IntentFilter()
            filter.addAction("ChatReceived")
            val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
            broadcastManager.registerReceiver(chatNotify, filter)
            onDispose { broadcastManager.unregisterReceiver(chatNotify) }
        }
        // Checked on every recomposition, but only the first pass sees true. Unlike chatNotify,
        // this receiver stays registered after Content leaves composition, until onDestroy.
        if (registeronce) {
            val filter = IntentFilter()
            filter.addAction("CreatePost")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(createPostNotify, filter)
            registeronce = false
        }
    }
    /**
     * Shown on the child fragment manager, so it is tied to this fragment's lifecycle.
     */
    private fun showGuestDialog() {
        GuestLoginDialog()
            .show(childFragmentManager, "GuestLoginDialog")
    }
    /**
     * Receives ChatReceived broadcasts while Content is composed and turns them into SetNotifyIcon
     * intents.
     */
    private val chatNotify = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val notify = intent.getStringExtra("KEY_CODE")
            // Only the exact string "1" turns the icon on; a missing extra or any other value
            // turns it off.
            if (notify == "1") {
                viewModel.dispatch(ActivityWallContract.Intent.SetNotifyIcon(true))
            } else {
                viewModel.dispatch(ActivityWallContract.Intent.SetNotifyIcon(false))
            }

        }
    }
    /**
     * Receives CreatePost broadcasts and hands the decoded post and its media to the view model in
     * one PostNotify intent.
     */
    private val createPostNotify = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val notify = intent.getStringExtra("KEY_CODE")
            val media = intent.getStringExtra("KEY_MEDIA")

            // KEY_CODE must hold a CreatePost JSON object. decodeFromString throws on malformed
            // JSON, and nothing in onReceive catches it.
            val post = json.decodeFromString<CreatePost>(notify?.let { it } ?: "")
            // KEY_MEDIA must hold a JSON array of MediaCreatePost; asList wraps the decoded array
            // as a List.
            val mediaFeed = json.decodeFromString<Array<MediaCreatePost>>(media?.let { it } ?: "").asList()
            viewModel.dispatch(ActivityWallContract.Intent.PostNotify(post, mediaFeed))

        }
    }
    /**
     * Public entry point for the host. It calls the view model directly instead of dispatching an
     * Intent.
     */
    fun moveToTop() {
        viewModel.moveToTop()
    }

    private fun showPostShareDialog(postInfo: PostInfo) {
        // The share type follows isGroupPost: group posts share as GROUP_POST, all others as POST.
        ShareDialog.show(postInfo.id, if (postInfo.isGroupPost) ShareType.GROUP_POST else ShareType.POST, childFragmentManager)
    }

    private fun showEmailSupport(email:String, subject:String) {
        // The address and subject are logged before the intent is filled.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            Timber.tag("EmailSupportDebug").d("Address -> $email")
            Timber.tag("EmailSupportDebug").d("Subject -> $subject")
            // A bare mailto: URI limits ACTION_SENDTO to email handlers. The address goes in
            // EXTRA_EMAIL as a one-element array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // If no activity can handle the intent, nothing happens and no message is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
    }

    /**
     * The dialog reports its result through onReshareButtonPressed, which dispatches
     * TogglePostRepost.
     */
    private fun showShareUndoShareDialog(postInfo: PostInfo, undoMode:Boolean) {
        DialogShareReshareConfirmation(
            undoMode = undoMode,
            postInfo = postInfo,
        )
            .show(childFragmentManager)
    }

    /**
     * Each of the four menu actions maps to exactly one view model intent.
     */
    private fun showCreatePostFabDialog(
        filter: WallFilter?,
        postingOptions: PostingOptions,
        x: Float,
        y: Float,
        role: String
    ) {
        Timber.tag("CREATE_POST_DEBUG").d("showCreatePostFabDialog")
        CreatePostFabDialog(
            wallFilter = filter,
            postingOptions = postingOptions,
            x = x,
            y = y,
            role = role,
        ) { action ->
            Timber.tag("CREATE_POST_DEBUG").d("showCreatePostFabDialog action=action")
            when (action) {
                CreatePostFabDialog.Action.CREATE_POST -> {
                    viewModel.dispatch(ActivityWallContract.Intent.NavigateToCreatePost)
                }
                CreatePostFabDialog.Action.CREATE_STORY -> {
                    viewModel.dispatch(ActivityWallContract.Intent.CreateStoryClick)
                }
                CreatePostFabDialog.Action.CREATE_REEL -> {
                    viewModel.dispatch(ActivityWallContract.Intent.CreateReelClick)
                }
                CreatePostFabDialog.Action.GO_LIVE -> {
                    viewModel.dispatch(ActivityWallContract.Intent.NavigateToLive)
                }
            }
        }.show(childFragmentManager, "CreatePostFabDialog")
    }
    /**
     * Only LIVE and POST lead anywhere; every other CreateDialogActions value is ignored.
     */
    private fun showTopPostFabDialog(
        wallFilter: WallFilter?,
        x: Int,
        y: Int,
        role: String) {
        CreateTopPostFabDialog(wallFilter, x, y, role) {
            Timber.tag("CREATE_POST_DEBUG").d("showTopPostFabDialog -> $it")
            when(it){
                CreateDialogActions.LIVE ->{
                    viewModel.dispatch(ActivityWallContract.Intent.NavigateToLive)
                }
                CreateDialogActions.POST ->{
                    viewModel.dispatch(ActivityWallContract.Intent.NavigateToCreatePost)
                }
                else -> {
                    // IGNORED
                }
            }
        }.show(childFragmentManager, "CreateTopPostFabDialog")
    }
    /**
     * Only ALL and HOME dispatch a filter intent; other filter types are ignored.
     */
    private fun showCreateWallFilterDialog(def:DefWallFilterUi, x: Int, y: Int) {
        CreateWallFilterDialog(
            x,
            y,
            def){
            action->
            when(action){
                ActivityWallFilterType.ALL ->{
                    viewModel.dispatch(ActivityWallContract.Intent.WallFilterAll)
                }
                ActivityWallFilterType.HOME ->{
                    viewModel.dispatch(ActivityWallContract.Intent.WallFilterHome)
                }
                else -> {
                    //IGNORED
                }
            }
        }.show(childFragmentManager, "CreateWallFilterDialog")
    }
    /**
     * Any open "other post" dialog is closed first, so the two option sheets are not stacked. The
     * owner dialog itself is not tracked and answers through the listener overrides.
     */
    private fun showMyPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostOptionsOwner(postInfo.isBadge, postInfo.id, postInfo.saved, postInfo.pinned, postInfo.isGroupPost)
            .show(childFragmentManager)
    }
    /**
     * The parameter is a list of strings despite its name, and it is passed to
     * DialogPostLikedUsers unchanged.
     */
    private fun showMyPostLikeUserDialog(postInfo: List<String>) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        DialogPostLikedUsers(postInfo)
            .show(childFragmentManager)
    }
    private fun showAdminPostOptionsDialog(postInfo: PostInfo) {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
        // The admin dialog gets the owner's id so that block actions can target the post's author.
        DialogPostOptionsAdmin(postInfo.owner.id, postInfo.id, postInfo.saved, postInfo.pinned, postInfo.isGroupPost)
            .show(childFragmentManager)
    }

    /**
     * If the tracked dialog is showing, it is reused and only rebound. Otherwise a new dialog is
     * built whose callbacks capture this postInfo, and it becomes the tracked one.
     */
    private fun showOtherPostOptionsDialog(postInfo: PostInfo) {
        val dialog = when {
            otherPostOptionsDialog?.dialog?.isShowing == true -> otherPostOptionsDialog!!
            else -> DialogPostOptionsOther().also {
                // Save goes through a confirmation before SavePost is dispatched.
                it.saveClick = {
                    otherPostOptionsDialog?.dismiss()
                    otherPostOptionsDialog = null
                    showSaveConfirmationMessage(postInfo.id)
                }
                it.cancelClick = {
                    otherPostOptionsDialog?.dismiss()
                    otherPostOptionsDialog = null
                }
                it.linkClick = {
                    hidePostOptionsDialog()
                    viewModel.dispatch(ActivityWallContract.Intent.LinkPost(postInfo.id))
                }
                // Report and block close the sheet first and then ask for confirmation, so only
                // the confirmation is on screen.
                it.reportClick = {
                    hidePostOptionsDialog()
                    showReportConfirmationMessage(postInfo.id)
                }
                it.blockClick = {
                    hidePostOptionsDialog()
                    showBlockConfirmationMessage(postInfo.owner.id)
                }
            }.also {
                otherPostOptionsDialog = it
            }
        }
        // This avoids showing a second copy when the tracked dialog is already visible.
        if (dialog.dialog?.isShowing != true) {
            dialog.show(childFragmentManager, "DialogPostOptionsOther")
        }
        // Bound after show, on every call. The saved flag comes from the post, and blocked is
        // always false here.
        dialog.bind(DialogPostOptionsOther.State(saved = postInfo.saved, blocked = false))
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager. Only the positive
     * button dispatches SavePost.
     */
    private fun showSaveConfirmationMessage(id: String) {
        DialogConfirmation(
            title = getString(R.string.save_post_title),
            subTitle = "",
            confirmText = getString(R.string.save),
            cancelText = getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(ActivityWallContract.Intent.SavePost(id))
                }

                override fun onNegativeClicked() {
                }

            }
        ).show(requireActivity().supportFragmentManager, "show")
    }
    /**
     * The title and message are fixed English text. The button actions come from
     * ActivityWallFragmentShowReshareRestrictionDialogConfirmationClosure.
     */
    private fun showReshareRestriction() {
        DialogReshare(
            title = "Woops!",
            message = "You can not reshare a sponsored post. try again later! ",
            positiveText = getString(R.string.save),
            negativeText = getString(R.string.close),
            ActivityWallFragmentShowReshareRestrictionDialogConfirmationClosure(),
            enableNegativeBtn = true
        ).show(requireActivity().supportFragmentManager, "show")
    }
    /**
     * The positive button opens the library. Closing does nothing beyond dismissing.
     */
    private fun showSavedConfirmationMessage() {
        DialogConfirmation(
            title = getString(R.string.saved_post_title),
            subTitle = "YOU CAN VIEW THIS POST IN YOUR LIBRARY BY CLICKING BELOW.",
            confirmText = getString(R.string.library),
            cancelText = getString(R.string.close),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(ActivityWallContract.Intent.OpenLibrary)
                }

                override fun onNegativeClicked() {
                }

            }
        ).show(requireActivity().supportFragmentManager, "show")
    }
    private fun showComingSoonDialog() {
        // DialogComingSoon is shown under the tag ServerErrorDialog.
        DialogComingSoon().show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * Shared by several paths; it touches only the tracked "other post" dialog.
     */
    private fun hidePostOptionsDialog() {
        otherPostOptionsDialog?.dismiss()
        otherPostOptionsDialog = null
    }

    /**
     * Reached both from the "other post" sheet and from onReportButtonPressed. ReportPost is
     * dispatched only on confirm.
     */
    private fun showReportConfirmationMessage(postId: String) {
        DialogConfirmation(
            title = getString(R.string.report_post_title),
            subTitle = "",
            confirmText = getString(R.string.report),
            cancelText = getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(ActivityWallContract.Intent.ReportPost(postId))
                }

                override fun onNegativeClicked() {
                }

            }
        ).show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * It takes the account id as a Long, unlike the String post ids. BlockUser is dispatched only
     * on confirm.
     */
    private fun showBlockConfirmationMessage(accountId: Long) {
        DialogConfirmation(
            title = getString(R.string.delete_user_title),
            subTitle = "",
            confirmText = getString(R.string.delete_user_blocked),
            cancelText = getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.dispatch(ActivityWallContract.Intent.BlockUser(accountId))
                }

                override fun onNegativeClicked() {
                }

            }
        ).show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * It sends the link as plain text through a chooser. If the fragment is detached, context is
     * null and nothing starts.
     */
    private fun showPlatformShare(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, getString(R.string.application))
            putExtra(Intent.EXTRA_TEXT, url)
        }
        context?.startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.share_app)
            )
        )
    }

    // Dialog listener callbacks
    override fun onPinButtonPressed(postId: String) {
        // Pinning is dispatched directly, without a confirmation step.
        viewModel.dispatch(ActivityWallContract.Intent.PinPost(postId))
    }

    override fun onSaveButtonPressed(postId: String) {
        // Unlike the "other post" save path, this one has no confirmation dialog.
        viewModel.dispatch(ActivityWallContract.Intent.SavePost(postId))
    }

    override fun onBlockButtonPressed(accountId: Long) {
        // Blocking from these listener dialogs skips the confirmation that the "other post" sheet
        // shows.
        viewModel.dispatch(ActivityWallContract.Intent.BlockUser(accountId))
    }

    override fun onReshareButtonPressed(postInfo: PostInfo, youShare: Boolean) {
        viewModel.dispatch(ActivityWallContract.Intent.TogglePostRepost(postInfo, youShare))
    }

    override fun onDeleteButtonPressed(postId: String) {
        // Deleting first asks for confirmation; the actual DeletePost dispatch happens in
        // onDeletePostPressed.
        PostDeleteConfirmDialog(
            postId = postId,
        ).show(childFragmentManager)
    }

    override fun onReportButtonPressed(postId: String) {
        showReportConfirmationMessage(postId)
    }

    override fun onEditButtonPressed(postId: String) {
        viewModel.dispatch(ActivityWallContract.Intent.NavigateToEditPost(postId))
    }

    override fun onLinkClick(postId: String, isGroupPost: Boolean) {
        // isGroupPost is not used; LinkPost takes only the post id.
        viewModel.dispatch(ActivityWallContract.Intent.LinkPost(postId))
    }

    override fun onDeletePostPressed(postId: String) {
        viewModel.dispatch(ActivityWallContract.Intent.DeletePost(postId))
    }

    /**
     * This runs on every resume, not only the first, so the profile and posts reload each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(ActivityWallContract.Intent.ReadProfile)
        viewModel.dispatch(ActivityWallContract.Intent.RefreshPosts)
    }

    override fun onDestroy() {
        // Only createPostNotify is unregistered here; chatNotify is unregistered by its
        // DisposableEffect.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(createPostNotify)
        super.onDestroy()
    }
}
