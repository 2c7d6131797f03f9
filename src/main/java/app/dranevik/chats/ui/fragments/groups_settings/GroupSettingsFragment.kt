/*
 * Runs the settings screen for a group chat: it renders the room's name, avatar, mute state, up to
 * four members and role-based controls, and turns user taps into calls on two view models. State
 * from GroupSettingsContract is rendered by rendererDelegate, and state from
 * GroupMemberActionContract by memberActionRendererDelegate; one-off events go to the two
 * side-effect handlers. Avatar changes go through a permission check, then a cropper activity,
 * then viewModel.imagePicked. The member adapter must exist before either view model is observed,
 * because rendering submits lists to it. Both renderers share one loader dialog, so the latest
 * emission from either decides whether it shows.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentGroupSettingsBinding
import app.dranevik.chats.ui.adapters.GroupMembersAdapter
import app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog
import app.dranevik.chats.ui.dialogs.DialogGroupMemberAction
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionViewModel
import app.dranevik.chats.ui.fragments.one_on_one_settings.dialog.BottomSheetGroupImages
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorStateList
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.platform.imagecropper.CropperActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class GroupSettingsFragment() : Hilt_GroupSettingsFragment(R.layout.fragment_group_settings) {

    /**
     * The system recreates fragments through the no-argument constructor, so the room goes into
     * the arguments Bundle under the key "room.id" instead of a field; bundleOf throws
     * IllegalArgumentException if Room is not a type a Bundle can hold.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf("room.id" to room)
    }

    private val binding: FragmentGroupSettingsBinding by viewBinding(FragmentGroupSettingsBinding::bind)
    internal val viewModel: GroupSettingsContract.ViewModel by viewModels<GroupSettingsViewModel>()
    private val groupMemberActionViewModel: GroupMemberActionContract.ViewModel by viewModels<GroupMemberActionViewModel>()
    private var loader: Dialog? = null
    private lateinit var groupMembersAdapter: GroupMembersAdapter
    /**
     * Remembers which picker asked for a permission, so the grant callback in onCreate can reopen
     * that same picker.
     */
    private var source: CropImageActivity.Source? = null
    /**
     * One launcher requests both the camera permission and the gallery read permission; openCamera
     * and openGallery each pass their own permission string to it.
     */
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    private var groupNameEditAction = GroupNameEditAction.EDIT
    /**
     * Holds the last bound avatar, with null stored as an empty string; a blank value hides the
     * remove option in the image picker sheet.
     */
    private var loadAvatarUrl = ""

    enum class GroupNameEditAction {
        EDIT,
        SAVE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers have to be registered before the fragment is started, which is
        // why both are created here rather than when first used.
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // After a grant, the picker named in source runs again; this time its permission
                // check passes and it opens the cropper. A null source does nothing.
                when (source) {
                    CropImageActivity.Source.CAMERA -> openCamera()
                    CropImageActivity.Source.GALLERY -> openGallery()
                    else -> {
                        // do nothing
                    }
                }
            } else {
                showShortToast(Text.PlainText("Permission denied!"))
            }
        }

        // Results other than RESULT_OK, such as a cancelled crop, are ignored. If the extra is
        // missing or has no uriContent, imagePicked receives null.
        cropResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val cropResult = data?.extras?.getParcelable<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                viewModel.imagePicked(cropResult?.uriContent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = CustomLoader.customLoader(requireContext())
        // The adapter callback has two paths. A follow tap toggles the follow state and then
        // reloads members. Any other tap records the participant and position, which
        // memberActionRendererDelegate later reads, and then opens the member action dialog.
        groupMembersAdapter = GroupMembersAdapter(viewModel.accountSource) { position: Int,
                                                                                 isFollow: Boolean,
                                                                                 participant: Participants ->
            if (isFollow) {
                // Only an explicit false counts as not following; both true and null take the
                // unfollow path.
                if (participant.is_following == false) {
                    viewModel.followId(participant.accountId.toLong())
                } else {
                    viewModel.unFollowId(participant.accountId.toLong())
                }
                viewModel.getGroupMembers()
            } else {
                groupMemberActionViewModel.saveSelectedParticipant(position, participant)
                val room = viewModel.room
                DialogGroupMemberAction(
                    GroupSettingsFragmentOnViewCreatedDialogClosure1x1(this, participant),
                    room,
                    participant,
                ).show(childFragmentManager, "TAG")
            }
        }
        // Order matters here: the adapter is built first, then attached, then the view models are
        // observed. Rendering calls groupMembersAdapter.submitList, and touching that lateinit
        // field before it is set throws UninitializedPropertyAccessException.
        initListener()
        initGroupMembers()
        viewModel.observe(viewLifecycleOwner, state = rendererDelegate, sideEffect = ::handleSideEffect)
        groupMemberActionViewModel.observe(
            viewLifecycleOwner,
            state = memberActionRendererDelegate,
            sideEffect = ::memberActionHandleSideEffect
        )
        viewModel.getGroupMembers()
        // Add-member stays hidden until bindData has decided from the room's role and type whether
        // it should show.
        binding.addContact.isVisible = false

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added again on every onViewCreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigateBackToDirectChat(viewModel.room)
            }
        })
    }

    /**
     * Runs on every state emission. The loader and image spinner follow their flags, and the
     * member list is cut to its first four entries, so ten members show as four; viewAll leads to
     * the full list.
     */
    private val rendererDelegate: (GroupSettingsContract.State) -> Unit = { state ->
        loader?.let {
            if (state.isLoading) {
                it.show()
            } else {
                it.hide()
            }
        }
        if(state.imageLoading) binding.homeprogress.visibility = View.VISIBLE else binding.homeprogress.visibility = View.GONE
        groupMembersAdapter.submitList(state.groupMembers.take(4))

        if (state.isUpdateContent) {
            // bindData resets the name editor back to EDIT mode. Running it only when
            // isUpdateContent is set keeps unrelated state changes from throwing away a name edit
            // in progress.
            bindData(state.room)
        }
    }

    /**
     * Visibility is set in layers, and each later block overrides the earlier ones. Example, owner
     * of an "individual_group": the first pass shows the edit controls, the OWNER branch hides
     * them, and the type check shows them again, while add-member stays visible from the OWNER
     * branch. Owner of a "group": the edit controls stay hidden and add-member is hidden too.
     */
    private fun bindData(room: Room) {
        loadAvatarUrl = room.avatar ?: ""
        binding.groupName.text = room.name
        binding.etGroupName.setText(room.name)
        binding.etGroupName.visibility = View.GONE
        binding.groupName.visibility = View.VISIBLE
        binding.tvEditAction.text = getString(R.string.edit)
        groupNameEditAction = GroupNameEditAction.EDIT
        // The count is appended in parentheses after the resource text; for a room with 5
        // participants the heading ends in "(5)".
        val membersHeading = getString(R.string.members_text) + " " + "(${room.participantsCount})"
        binding.tvMembersCount.text = membersHeading

        if (room.isMute) {
            binding.tvMuteNotifications.text = getString(R.string.unmute_notifications)
            binding.ivMuteIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unmute))
            binding.tvMuteNotifications.setTextColor(this@GroupSettingsFragment.getColor(R.color.neutral_gray_700))
            binding.ivMuteIcon.imageTintList = ColorStateList.valueOf(Color.parseColor("#5B5A57"))
        } else {
            binding.tvMuteNotifications.text = getString(R.string.mute_notifications)
            binding.ivMuteIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mute))
            binding.tvMuteNotifications.setTextColor(this@GroupSettingsFragment.getColor(R.color.primary_blue_700))
            binding.ivMuteIcon.imageTintList = this@GroupSettingsFragment.requireContext().colorStateList(R.color.primary_blue_700)
        }
        // The spinner is shown before the load starts and passed to loadImage along with the
        // placeholder drawable.
        binding.homeprogress.visibility = View.VISIBLE
        binding.groupImage.loadImage(
            room.avatar,
            R.drawable.ic_grp_profile,
            binding.homeprogress
        )

        // Role is read from room.owner; a null owner gives a null role, which hides every edit
        // control here and falls to the else branch below.
        val role = room.owner?.role
        binding.dropDownArrow.isVisible = role == Role.OWNER || role == Role.ADMIN
        binding.tvEditAction.isVisible = role == Role.OWNER || role == Role.ADMIN
        binding.addContact.isVisible = role == Role.OWNER || role == Role.ADMIN

        binding.groupImage.isEnabled = role == Role.OWNER || role == Role.ADMIN

        when (role) {
            Role.OWNER -> {
                binding.handOffLeaveGroupLayout.root.isVisible = true
                binding.explodeGroupChat.root.isVisible = true
                binding.leaveGroupLayout.root.isGone = true
                binding.addContact.isVisible = true
                binding.dropDownArrow.isGone = true
                binding.groupImage.isClickable = false
                binding.tvEditAction.isGone = true
            }
            Role.MEMBER -> {
                binding.handOffLeaveGroupLayout.root.isGone = true
                binding.explodeGroupChat.root.isGone = true
                binding.leaveGroupLayout.root.isVisible = true
                binding.addContact.isGone = true
            }
            Role.ADMIN -> {
                binding.handOffLeaveGroupLayout.root.isVisible = true
                binding.explodeGroupChat.root.isVisible = true
                binding.leaveGroupLayout.root.isGone = true
                binding.addContact.isVisible = true
                binding.dropDownArrow.isGone = true
                binding.groupImage.isClickable = false
                binding.tvEditAction.isGone = true
            }
            else -> {
                // With no known role, none of the leave, hand-off or explode layouts is offered.
                binding.handOffLeaveGroupLayout.root.isGone = true
                binding.explodeGroupChat.root.isGone = true
                binding.leaveGroupLayout.root.isGone = true
            }
        }

        // memberRole is compared as raw strings here, while the when block above uses the Role
        // enum from room.owner.
        if(room.type == "group") {
            binding.addContact.isGone = true
            if(room.memberRole == "owner" || room.memberRole == "admin" || room.memberRole == "member") {
                binding.dropDownArrow.isGone = true
                binding.groupImage.isClickable = false
                binding.tvEditAction.isGone = true
            }
        }

        // Owners and admins of individual groups may edit the name and image
        if(room.type == "individual_group") {
            if(room.owner?.role == Role.OWNER || room.owner?.role == Role.ADMIN) {
                binding.dropDownArrow.isVisible = true
                binding.groupImage.isClickable = true
                binding.tvEditAction.isVisible = true
            }
        }
    }

    private fun initListener() {
        binding.tvEditAction.clickWithDebounce {
            // The same button toggles between edit and save. On a save attempt the mode is not
            // switched back here; the screen returns to EDIT only when a later state with
            // isUpdateContent runs bindData.
            if (groupNameEditAction == GroupNameEditAction.EDIT) {
                groupNameEditAction = GroupNameEditAction.SAVE
                binding.groupName.visibility = View.GONE
                binding.etGroupName.visibility = View.VISIBLE
                binding.tvEditAction.text = getString(R.string.save)
            } else if (groupNameEditAction == GroupNameEditAction.SAVE) {
                // The name is trimmed before both the emptiness check and the save, so an
                // all-space name is rejected with a toast and the screen stays in SAVE mode.
                if (binding.etGroupName.text.toString().trim().isEmpty()) {
                    toast(getString(R.string.group_name_required))
                } else {
                    viewModel.changeRoomName((binding.etGroupName.text.toString().trim()))
                }
            }
        }

        binding.buttonBack.clickWithDebounce {
            viewModel.navigateBackToDirectChat(viewModel.room)
        }
        binding.lyMuteNotifications.clickWithDebounce {
            viewModel.muteNotifications()
        }

        binding.lyViewMedia.clickWithDebounce {
            ChatMediaLinksDialog(viewModel.room.id).show(childFragmentManager, "ChatMediaLinksDialog")
        }

        binding.leaveGroupLayout.btnLeaveGroup.clickWithDebounce {
            showLeaveConfirmationMessage()
        }

        binding.explodeGroupChat.switchExplode.clickWithDebounce {
            showExplodeConfirmationMessage()
        }

        binding.groupImage.clickWithDebounce {
            showGroupImagePickerOptions()
        }

        binding.viewAll.clickWithDebounce {
            viewModel.onClickMembers()
        }
        binding.addContact.clickWithDebounce {
            viewModel.addGroupMember()
        }

        // Hand-off is sent to the view model straight away, without the confirmation dialog that
        // leave and explode use.
        binding.handOffLeaveGroupLayout.switchHandoffLeave.clickWithDebounce {
            viewModel.handoffGroup()
        }


    }

    /**
     * The sheet maps its three choices to gallery, camera or removal. The remove option is shown
     * only when loadAvatarUrl is not blank; for example, a room whose avatar was null binds "" and
     * gets no remove option.
     */
    private fun showGroupImagePickerOptions() {
        BottomSheetGroupImages {
            when (it) {
                BottomSheetGroupImages.GALLERY -> {
                    openGallery()
                }
                BottomSheetGroupImages.CAMERA -> {
                    openCamera()
                }
                BottomSheetGroupImages.REMOVE -> {
                    viewModel.removeGroupImage()
                }
            }
        }.apply {
            show(this@GroupSettingsFragment.childFragmentManager, "show")
            if (loadAvatarUrl.isBlank()) {
                setRemoveVisiblity(false)
            } else {
                setRemoveVisiblity(true)
            }
        }
    }

    /**
     * Both confirmation dialogs are shown on the activity's fragment manager rather than
     * childFragmentManager. Only the positive button calls the view model; the negative listener
     * is empty.
     */
    private fun showLeaveConfirmationMessage() {
        DialogConfirmation(title = getString(R.string.leave_group_confirmation_title), getString(R.string.leave_group_confirmation_message),
            getString(R.string.leave), getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.leaveGroup()
                }

                override fun onNegativeClicked() {

                }
            }).apply {
            show(this@GroupSettingsFragment.requireActivity().supportFragmentManager, "show")
        }
    }

    private fun showExplodeConfirmationMessage() {
        DialogConfirmation(title = getString(R.string.explode_group_confirmation_title), getString(R.string.explode_group_confirmation_message),
            getString(R.string.explode), getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.explodeGroupChat()
                }

                override fun onNegativeClicked() {

                }
            }).apply {
            show(this@GroupSettingsFragment.requireActivity().supportFragmentManager, "show")
        }
    }

    private fun initGroupMembers() {
        binding.myUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.myUsers.adapter = groupMembersAdapter
    }

    /**
     * CheckPermissions checks the camera and the image read permission one after the other. Each
     * result is passed to the view model, and each check has the denied dialog as its fallback.
     */
    internal fun handleSideEffect(sideEffect: GroupSettingsContract.SideEffect) {
        when (sideEffect) {
            GroupSettingsContract.SideEffect.CheckPermissions -> {
                check(CAMERA,
                    { viewModel.cameraPermission(it) },
                    { showPermissionDeniedDialog(Permission.CAMERA) })
                check(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        READ_EXTERNAL_STORAGE
                    },
                    { viewModel.readExtStoragePermission(it) },
                    { showPermissionDeniedDialog(Permission.GALLERY) })
            }

            GroupSettingsContract.SideEffect.RequestExtStoragePermission,
            GroupSettingsContract.SideEffect.RequestCameraPermission -> {
            }

            is GroupSettingsContract.SideEffect.ToastEffect -> {
                // The effect carries a string resource id, which is resolved here against the
                // current context.
                toast(requireContext().getString(sideEffect.text))
            }

            GroupSettingsContract.SideEffect.CannotGetFile -> toast(getString(R.string.flow_auth_cannot_get_file))
            GroupSettingsContract.SideEffect.UriMalformed -> toast(getString(R.string.flow_auth_image_not_picked))
            GroupSettingsContract.SideEffect.SomethingWentWrong -> toast(getString(R.string.something_went_wrong))
            is GroupSettingsContract.SideEffect.ServerError -> {
            }

            is GroupSettingsContract.SideEffect.ServerMessage -> {

            }
        }
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }

    /**
     * If check reports the permission as held, the cropper starts in gallery mode. Otherwise
     * source is set first and the permission is requested; the grant callback then calls this
     * method again.
     */
    private fun openGallery() {
        val readPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                READ_EXTERNAL_STORAGE
            }
        check(readPermission, {
            if (it) {
                cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.GALLERY))
            } else {
                // source must be set before the launch, because the result callback reads it to
                // decide which picker to reopen.
                source = CropImageActivity.Source.GALLERY
                cameraPermission.launch(readPermission)
            }
        }, {
            showPermissionDeniedDialog(Permission.GALLERY)
        })
    }

    /**
     * Same flow as openGallery, but for the camera permission and the cropper's camera source.
     */
    private fun openCamera() {
        check(CAMERA, {
            if (it) {
                cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.CAMERA))
            } else {
                source = CropImageActivity.Source.CAMERA
                cameraPermission.launch(CAMERA)
            }
        }, { showPermissionDeniedDialog(Permission.CAMERA) })
    }

    /**
     * Maps an action code from DialogGroupMemberAction to a groupMemberActionViewModel call, using
     * the room id and the participant's accountId. A code that matches no branch does nothing.
     */
    internal fun memberActions(action: Int, room: Room, participants: Participants) {

        when (action) {
            DialogGroupMemberAction.VIEW_PROFILE -> {
                groupMemberActionViewModel.navigateToProfile(participants.accountId)
            }

            DialogGroupMemberAction.MAKE_GROUP_ADMIN -> {
                groupMemberActionViewModel.makeAdmin(room.id, participants.accountId)
            }

            DialogGroupMemberAction.REMOVE_FROM_ADMIN -> {
                groupMemberActionViewModel.removeAdmin(room.id, participants.accountId)
            }

            DialogGroupMemberAction.REMOVE_FROM_GROUP -> {
                groupMemberActionViewModel.removeMember(room.id, participants.accountId)
            }
        }
    }


    /**
     * When the member action view model reports a completed update, the matching change is applied
     * to the settings view model. Removal passes the saved participant, while the admin changes
     * pass the saved list position; if nothing was saved, nothing happens.
     */
    private val memberActionRendererDelegate: (GroupMemberActionContract.State) -> Unit = { state ->
        if (state.isLoading) loader?.show() else loader?.hide()

        when (state.uiUpdate) {
            GroupMemberActionContract.UIUpdate.REMOVE_MEMBER -> {
                groupMemberActionViewModel.selectedParticipant?.let { viewModel.removeMember(it) }
            }
            GroupMemberActionContract.UIUpdate.MAKE_ADMIN -> {
                groupMemberActionViewModel.selectedParticipantPosition?.let { viewModel.makeAdmin(it) }
            }
            GroupMemberActionContract.UIUpdate.REMOVE_ADMIN -> {
                groupMemberActionViewModel.selectedParticipantPosition?.let { viewModel.removeAdmin(it) }
            }
            else -> {}
        }
    }

    internal fun memberActionHandleSideEffect(sideEffect: GroupMemberActionContract.SideEffect) {
        when (sideEffect) {
            is GroupMemberActionContract.SideEffect.ToastEffect -> {
                toast(requireContext().getString(sideEffect.text))
            }
        }
    }

    /**
     * These hold the platform permission names as plain strings, used next to
     * Manifest.permission.READ_MEDIA_IMAGES for the checks and requests above.
     */
    private companion object {
        const val CAMERA = "android.permission.CAMERA"
        const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
    }
}
