/*
 * Shows and edits the settings of a broadcast room. Room data reaches the screen from the view
 * model's state through rendererDelegate and bindData, and bindData chooses which controls appear
 * from the viewer's role. Clicks go to view model methods or open dialogs, and side effects become
 * toasts. Changing the picture runs a permission check, then the cropper launcher, then
 * imagePicked. Two fields, shouldAddTagChips and editAction, carry state between binds. The
 * permission launchers are registered in onCreate and the crop launcher in onViewCreated, so all
 * three exist before any picker can be opened.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentBroadcastSettingsBinding
import app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog
import app.dranevik.chats.ui.fragments.one_on_one_settings.dialog.BottomSheetGroupImages
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorStateList
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.coreui.extentions.px
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.platform.imagecropper.CropperActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BroadcastSettingsFragment() : Hilt_BroadcastSettingsFragment(R.layout.fragment_broadcast_settings) {

    /**
     * Set to true again in each onViewCreated and cleared after the first bindData adds chips.
     * Later state emissions for the same view therefore do not append duplicate chips to userTags.
     */
    private var shouldAddTagChips: Boolean = true

    /**
     * Drives the two-step tvEditAction button: in EDIT a tap swaps the name label for the text
     * field, and in SAVE a tap submits the name. bindData puts it back to EDIT on every bind.
     */
    private var editAction = EditAction.EDIT

    private val binding: FragmentBroadcastSettingsBinding by viewBinding(FragmentBroadcastSettingsBinding::bind)
    private val viewModel: BroadcastSettingsViewModel by viewModels()
    private lateinit var storagePermission: ActivityResultLauncher<String>
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    /**
     * Created for each view in onViewCreated; rendererDelegate shows or hides it from
     * state.isLoading.
     */
    var loader: Dialog? = null

    /**
     * Stores the Room object itself under the key "room.id". The lyViewMedia click reads it back
     * with requireArguments and !!, so it must be present when that click happens.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf("room.id" to room)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both permission launchers are registered in onCreate, before the fragment starts.
        // openCamera and openGallery launch them only when check reports the permission as not
        // granted.
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), BroadcastSettingsFragmentOnCreateClosure)

        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), BroadcastSettingsFragmentOnCreateClosure2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loader = CustomLoader.customLoader(requireContext())
        shouldAddTagChips = true
        initListener()

        // Only a RESULT_OK result reaches the view model; a cancelled crop changes nothing.
        cropResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the data, the extras or the parcel under "CROP_IMAGE_EXTRA_RESULT" is
                // missing, imagePicked receives null.
                val cropImageResult = result.data?.extras?.getParcelable<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                viewModel.imagePicked(cropImageResult?.uriContent)
            }
        }

        // Observation is tied to viewLifecycleOwner, so rendering stops when the view is destroyed
        // and starts again against the new binding.
        viewModel.observe(
            viewLifecycleOwner,
            state = BroadcastSettingsFragmentOnViewCreatedClosure2(rendererDelegate),
            sideEffect = BroadcastSettingsFragmentOnViewCreatedClosure3(this)
        )

        // System back calls the same navigation as the app-bar back button. The callback is bound
        // to the view lifecycle, so it is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateBackToDirectChat(viewModel.room)
                }
            }
        )
    }

    /**
     * Maps each side effect to a toast. ToastEffect carries its own text resource, the other three
     * use fixed strings, and any other side effect is ignored.
     */
    internal fun handleSideEffect(sideEffect: BroadcastSettingsContract.SideEffect) {
        when (sideEffect) {
            is BroadcastSettingsContract.SideEffect.ToastEffect -> {
                toast(requireContext().getString(sideEffect.text))
            }
            BroadcastSettingsContract.SideEffect.CannotGetFile -> {
                toast(getString(R.string.flow_auth_cannot_get_file))
            }
            BroadcastSettingsContract.SideEffect.UriMalformed -> {
                toast(getString(R.string.flow_auth_image_not_picked))
            }
            BroadcastSettingsContract.SideEffect.SomethingWentWrong -> {
                toast(getString(R.string.something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Runs on every state emission: it toggles the loader and the app-bar progress, then rebinds
     * the room. A null room leaves the views as they were.
     */
    private val rendererDelegate: (BroadcastSettingsContract.State) -> Unit = {
        loader?.apply {
            if (it.isLoading) show() else hide()
        }

        if (it.imageLoading) {
            binding.layoutAppbar.homeprogress.visibility = View.VISIBLE
        } else {
            binding.layoutAppbar.homeprogress.visibility = View.GONE
        }

        it.room?.apply {
            bindData(this)
        }
    }

    /**
     * Most targets use clickWithDebounce. The explode, leave, tvMembers and memberCount views use
     * plain listeners. llMemberCount calls membersCountClicked, while tvMembers and memberCount
     * call onClickMembers.
     */
    private fun initListener() {
        binding.layoutAppbar.buttonBack.clickWithDebounce {
            viewModel.navigateBackToDirectChat(viewModel.room)
        }
        binding.layoutAppbar.groupImage.clickWithDebounce(action = BroadcastSettingsFragmentInitListenerClosure1x2(binding, this))
        binding.llMemberCount.clickWithDebounce {
            viewModel.membersCountClicked()
        }
        binding.lyMuteNotifications.clickWithDebounce {
            viewModel.muteNotifications()
        }
        binding.lyViewMedia.clickWithDebounce {
            // The chat id comes from the Room in the fragment arguments, not from the room in the
            // current state.
            ChatMediaLinksDialog(chatId = requireArguments().getParcelable<Room>("room.id")!!.id).show(childFragmentManager, "ChatMediaLinksDialog")
        }
        binding.buttonExplode.setOnClickListener {
            showExplodeConfirmationMessage()
        }

        binding.leaveBroadcastLayout.buttonLeaveBroadcast.setOnClickListener {
            showLeaveConfirmationMessage()
        }

        // Example: the first tap moves from EDIT to SAVE, shows etGroupName and relabels the
        // button "save". A second tap with "  News " sends "News". A blank or all-space field only
        // shows a toast and stays in SAVE.
        binding.tvEditAction.clickWithDebounce {
            if (editAction == EditAction.EDIT) {
                editAction = EditAction.SAVE
                binding.broadcastName.visibility = View.GONE
                binding.etGroupName.visibility = View.VISIBLE

                binding.tvEditAction.text = getString(R.string.save)
            } else if (editAction == EditAction.SAVE) {
                if (binding.etGroupName.text.toString().trim().isEmpty()) {
                    toast(getString(R.string.broadcast_name_required))
                } else {
                    viewModel.changeRoomName(binding.etGroupName.text.toString().trim())
                }
            }
        }
        binding.tvMembers.setOnClickListener {
            viewModel.onClickMembers()
        }
        binding.memberCount.setOnClickListener {
            viewModel.onClickMembers()
        }
    }

    /**
     * Called for every non-null room in the state, so it also resets the edit UI. Any unsaved text
     * in etGroupName is overwritten with room.name.
     */
    private fun bindData(room: Room) {

        binding.broadcastName.text = room.name
        binding.etGroupName.setText(room.name)
        binding.memberCount.text = room.participantsCount
        // The progress view is shown first and then handed to loadImage, together with
        // ic_compose_broadcast as the fallback drawable.
        binding.layoutAppbar.homeprogress.visibility = View.VISIBLE
        binding.layoutAppbar.groupImage.loadImage(
            room.avatar,
            R.drawable.ic_compose_broadcast,
            binding.layoutAppbar.homeprogress
        )

        // Tag chips are added only on the first bind of each view
        if (shouldAddTagChips) {
            val userTagAdmin = arrayListOf<String>()

            room.tagids.forEach { tag->
                userTagAdmin.add(tag.tagName.toString())
            }
            addChips(userTagAdmin, binding)
            shouldAddTagChips = false
        }

        // A muted room offers the "unmute" action with a gray icon and text. An unmuted room
        // offers "mute" in primary blue.
        if (room.isMute) {
            binding.tvMuteText.text = getString(R.string.unmute_notifications)
            binding.ivMuteIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                R.drawable.ic_unmute))
            binding.tvMuteText.setTextColor(getColor(R.color.neutral_gray_700))
            binding.ivMuteIcon.imageTintList = ColorStateList.valueOf(Color.parseColor("#5B5A57"))
        } else {
            binding.tvMuteText.text = getString(R.string.mute_notifications)
            binding.ivMuteIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                R.drawable.ic_mute))
            binding.tvMuteText.setTextColor(getColor(R.color.primary_blue_700))
            binding.ivMuteIcon.imageTintList = requireContext().colorStateList(R.color.primary_blue_700)
        }

        // The arrow is visible for OWNER or ADMIN, but the OWNER branch below hides it again, so
        // only ADMIN ends with it visible. A null owner or role gives GONE.
        binding.layoutAppbar.dropDownArrow.visibility = if (listOf(Role.OWNER, Role.ADMIN).contains(room.owner?.role)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // An owner sees explode instead of leave, cannot edit the name, and cannot tap the image.
        // Every other role, including a null one, sees leave, and has member count and tags
        // hidden. Of those roles, only ADMIN sees the edit button.
        when (room.owner?.role) {
            Role.OWNER -> {
                binding.leaveBroadcastLayout.root.visibility = View.GONE
                binding.clExplod.visibility = View.VISIBLE
                binding.etGroupName.visibility = View.GONE
                binding.broadcastName.visibility = View.VISIBLE
                binding.tvEditAction.text = getString(R.string.edit)
                editAction = EditAction.EDIT
                binding.tvEditAction.visibility = View.GONE
                binding.layoutAppbar.dropDownArrow.visibility = View.GONE
                binding.layoutAppbar.groupImage.isClickable = false
            } else -> {
                binding.clExplod.visibility = View.GONE
                binding.leaveBroadcastLayout.root.visibility = View.VISIBLE
                binding.etGroupName.visibility = View.GONE
                binding.broadcastName.visibility = View.VISIBLE
                // An admin renames the broadcast and, through the same action, changes its picture.
                binding.tvEditAction.text = getString(R.string.edit)
                editAction = EditAction.EDIT
                binding.tvEditAction.visibility = if (room.owner?.role == Role.ADMIN) View.VISIBLE else View.GONE
                binding.llMemberCount.visibility = View.GONE
                binding.llUserTag.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one non-checkable blue chip per string, with 12dp text and 5dp corners. It appends to
     * userTags and never clears it, which is why bindData guards the call with shouldAddTagChips.
     */
    private fun addChips(list: ArrayList<String>, binding: FragmentBroadcastSettingsBinding) {
        list.forEach {
            val chip = Chip(requireContext())
            chip.setChipBackgroundColorResource(R.color.blue)
            chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            chip.shapeAppearanceModel =
                chip.shapeAppearanceModel.withCornerSize(5f.px)
            chip.isCheckable = false
            chip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.text = it.toString()
            binding.userTags.addView(chip)

        }
    }

    /**
     * Opens the bottom sheet and routes its choice: gallery or camera go through the permission
     * flow, and remove goes straight to removeGroupImage.
     */
    fun showGroupImagePickerOptions() {
        BottomSheetGroupImages {
            when (it) {
                BottomSheetGroupImages.GALLERY -> { openGallery() }
                BottomSheetGroupImages.CAMERA -> { openCamera() }
                BottomSheetGroupImages.REMOVE -> viewModel.removeGroupImage()
            }
        }.show(childFragmentManager, "show")
    }

    private fun openGallery() {
        // API 33 and above needs READ_MEDIA_IMAGES; older versions need READ_EXTERNAL_STORAGE.
        val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Granted starts the cropper with the gallery source. Not granted requests the permission.
        // The rationale case shows the denied dialog instead of requesting again.
        check(permission,
            isGranted = {
                if (it) {
                    cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.GALLERY))
                } else {
                    storagePermission.launch(permission)
                }
            },
            showRationale = {
                showPermissionDeniedDialog(Permission.GALLERY)
            })
    }

    private fun openCamera() {
        val permission = Manifest.permission.CAMERA
        // Same flow as openGallery, but with the CAMERA permission, the camera source and the
        // camera launcher.
        check(permission,
            isGranted = {
                if (it) {
                    cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.CAMERA))
                } else {
                    cameraPermission.launch(permission)
                }
            },
            showRationale = {
                showPermissionDeniedDialog(Permission.CAMERA)
            })
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }

    /**
     * Shown on the activity's fragment manager. Only the positive button calls explodeGroupChat;
     * cancel does nothing.
     */
    private fun showExplodeConfirmationMessage() {
        DialogConfirmation(
            getString(R.string.are_you_sure_explode_broadcast),
            getString(R.string.explode_desc),
            getString(R.string.explode),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.explodeGroupChat()
                }

                override fun onNegativeClicked() {}
            }
        ).show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * Same pattern as the explode dialog: only confirming calls leaveGroup.
     */
    private fun showLeaveConfirmationMessage() {
        DialogConfirmation(
            getString(R.string.are_you_sure_leave_broadcast),
            getString(R.string.leave_broadcast_desc),
            getString(R.string.leave),
            getString(R.string.cancel),
            object : DialogConfirmation.OnDialogConfirmationListener {
                override fun onPositiveClicked() {
                    viewModel.leaveGroup()
                }

                override fun onNegativeClicked() {}
            }
        ).show(requireActivity().supportFragmentManager, "show")
    }

    /**
     * The two states of the tvEditAction toggle; bindData resets it to EDIT.
     */
    enum class EditAction {
        EDIT, SAVE
    }
}
