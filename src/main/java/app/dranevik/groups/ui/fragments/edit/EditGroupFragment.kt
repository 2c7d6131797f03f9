/*
 * Lets a user edit an existing group. It fills the form from the ExtendedGroupModel passed in the
 * "group" argument, sends each field and switch change to EditGroupViewModel, and redraws from the
 * view model's Orbit state and side effects. onCreate registers the image, permission and
 * place-picker launchers. onViewCreated builds a renderer keyed by state property, starts
 * observing, then calls init, initObservers and bindGroupData in that order, so the first setText
 * and setChecked calls pass through the new listeners into the view model. A picked image is
 * copied into the cache dir and kept until Save uploads it.
 */
package app.dranevik.groups.ui.fragments.edit

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.coreui.contract.TakePictureFromCameraOrGallery
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.argumentNullable
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupRouter
import app.dranevik.groups.R
import app.dranevik.groups.data.MenuAction
import app.dranevik.groups.data.MenuActionType
import app.dranevik.groups.databinding.FragmentEditGroupBinding
import app.dranevik.groups.databinding.ItemMenuActionBinding
import app.dranevik.groups.ui.adapters.MembersAdapter
import app.dranevik.groups.ui.adapters.PendingRequestAdapter
import app.dranevik.groups.ui.dialogs.ChooseActionDialog
import app.dranevik.groups.ui.dialogs.CreateGroupMenuDialog
import app.dranevik.groups.ui.dialogs.DialogWithDescription
import app.dranevik.groups.ui.dialogs.EditGroupMenuDialog
import app.dranevik.groups.ui.dialogs.MenuActionsDialog
import app.dranevik.groups.ui.fragments.edit.EditGroupContract.SideEffect as EChange
import app.dranevik.groups.ui.fragments.edit.EditGroupContract.State as EState
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.shape.CornerFamily
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Acts as the click listener for views routed by id in onClick, and as the EditGroupMenuDialog
 * listener for edits to single menu items.
 */
@AndroidEntryPoint
class EditGroupFragment :
    Hilt_EditGroupFragment(R.layout.fragment_edit_group),
    View.OnClickListener, EditGroupMenuDialog.EditGroupMenuListener {
    internal val binding by viewBinding(FragmentEditGroupBinding::bind)
    private lateinit var cameraOrPickImage: ActivityResultLauncher<Unit>
    internal val viewModel by viewModels<EditGroupViewModel>()
    private var chooseActionsDialog: ChooseActionDialog? = null
    private var membersAdapter: MembersAdapter? = null
    private var pendingRequestAdapter: PendingRequestAdapter? = null
    /**
     * Read from the fragment arguments under "group" and may be null. Many calls below use 0 as
     * the group id when it is null.
     */
    private val group: ExtendedGroupModel? by argumentNullable("group")
    private var dialogWithDescription: DialogWithDescription? = null
    /**
     * Set once a picked image has been copied into the cache dir; while it is non-null, Save
     * uploads this file instead of calling editGroup directly.
     */
    private var groupImageFile: File? = null
    internal var menuActionDialog: MenuActionsDialog? = null
    private var createGroupMenuDialog: CreateGroupMenuDialog? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var placePickerResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three launchers are registered in onCreate, before the fragment is started, as the
        // Activity Result API requires; later launches from clicks and side effects reuse them.
        cameraOrPickImage =
            registerForActivityResult(TakePictureFromCameraOrGallery()) { imageUri ->
                if (imageUri != null) {
                    // A null projection returns every column, which includes
                    // OpenableColumns.DISPLAY_NAME for content URIs.
                    val cursor: Cursor? = requireContext().contentResolver.query(
                        imageUri,
                        null,
                        null,
                        null,
                        null
                    )
                    cursor?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // An empty cursor leaves the picked image out, as a refused name does.
                        if (!cursor.moveToFirst()) return@use
                        // Keeps only the last path segment of the display name, so a name such as
                        // "a/b.jpg" becomes "b.jpg".
                        val name = File(cursor.getString(nameIndex)).name
                        // Copy the picked image into the cache dir so it can be uploaded later
                        val cacheDir = requireContext().cacheDir
                        val target = File(cacheDir, name)
                        // The copy goes ahead only when the target's canonical parent is exactly
                        // the cache dir; a name such as ".." resolves elsewhere, and the image is
                        // then dropped like an empty cursor.
                        if (target.canonicalFile.parentFile != cacheDir.canonicalFile) {
                            return@use
                        }
                        groupImageFile = target
                        // Copies the stream into the cache file, then hands the file to the view
                        // model, which feeds the image shown in the app bar through getImagePath.
                        groupImageFile?.let { file ->
                            val outputStream = FileOutputStream(file)
                            val inputStream =
                                requireContext().contentResolver.openInputStream(imageUri)
                            inputStream?.copyTo(outputStream)
                            outputStream.flush()
                            outputStream.close()
                            viewModel.imagePicked(file)
                        }
                    }
                }
            }
        // The result of the request is not used here
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { _: Map<String, Boolean> ->
        }
        // Only a RESULT_OK with data fills the address; a cancelled picker leaves the field
        // unchanged. Setting the text fires the address listener from init, so the view model also
        // gets the new address.
        placePickerResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == AppCompatActivity.RESULT_OK) {
                    it.data?.let {
                        val place = Autocomplete.getPlaceFromIntent(it)
                        binding.widgetGroupDetails.etAddress.setText(place.address)
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each diff block handles one State property, and renderer::render is passed to observe
        // below as the state callback.
        val renderer = diff<EState> {
            diff(EState::group) {
                handleGroupData(it)
            }
            diff(EState::saving) {
                renderLoading(it)
            }
            // Joined shows a red "leave" button; not joined shows an outlined "join" button on the
            // same view.
            diff(EState::groupJoined) {
                if (it) {
                    binding.widgetLeaveGroup.btnLeaveGroup.setBackgroundResource(R.drawable.red_button_background_5dp)
                    binding.widgetLeaveGroup.btnLeaveGroup.text = getString(R.string.leave)
                } else {
                    binding.widgetLeaveGroup.btnLeaveGroup.setBackgroundResource(R.drawable.outlined_bg_blue)
                    binding.widgetLeaveGroup.btnLeaveGroup.text = getString(R.string.join)
                }
            }
            // Hand-off is offered only to an owner in a group with more than one member. With a
            // count of 3 and role "owner", showHandOff(true) is called; with a count of 1,
            // showHandOff(false) is called for any role.
            diff(EState::membersCount) {
                if (it != null) {
                    if (it > 1) {
                        if (group?.memberRole == "owner") {
                            viewModel.showHandOff(true)
                        } else {
                            viewModel.showHandOff(false)
                        }
                    } else {
                        viewModel.showHandOff(false)
                    }
                    binding.dot2.isVisible = true
                    binding.membersCount.isVisible = true
                    val count = "($it)"
                    binding.membersCount.text = count
                }
            }
            // The preview list shows at most four members. With 7 members only the first 4 are
            // submitted; the full list opens through group_members_layout.
            diff(EState::membersList) {
                if (it != null) {
                    if (it.size > 4) {
                        membersAdapter?.submitList(it.subList(0, 4))
                    } else {
                        membersAdapter?.submitList(it)
                    }
                }
            }
            diff(EState::pendingCount) {
                if (it != null) {
                    binding.dot1.isVisible = true
                    binding.pendingsCount.isVisible = true
                    val count = "($it)"
                    binding.pendingsCount.text = count
                }
            }
            // The pending section is hidden when the list is empty and, like members, previews at
            // most four entries.
            diff(EState::pendingList) {
                if (it != null) {
                    binding.pendingRequestsLayout.isVisible = it.isNotEmpty()
                    if (it.size > 4) {
                        pendingRequestAdapter?.submitList(it.subList(0, 4))
                    } else {
                        pendingRequestAdapter?.submitList(it)
                    }
                }
            }
            diff(EState::showHandOff) {
                if (it) {
                    binding.widgetHandoffGroup.parent.isVisible = true
                    binding.widgetHandoffGroup.switchHandoffLeave.text =
                        getString(R.string.handoff_admin_and_leave)
                } else {
                    binding.widgetHandoffGroup.parent.isVisible = false
                }
            }
            // A member id appearing in state starts the hand-off for the current group; nothing
            // happens if the fragment has no group.
            diff(EState::handOffMemberId) {
                group?.let { group ->
                    it?.let { memberId ->
                        viewModel.handOffGroup(group.groupId, memberId)
                    }
                }
            }
            // The click action is rebuilt whenever the category list changes, so the picker opened
            // from tvCategory always gets the latest list; subcategories below work the same way.
            diff(EState::categoriesList) {
                binding.widgetGroupDetails.tvCategory.clickWithDebounce(
                    action = EditGroupCategoryClickAction(
                        it,
                        this@EditGroupFragment,
                        binding
                    )
                )
            }
            diff(EState::subcategoriesList) {
                binding.widgetGroupDetails.tvSubcategory.clickWithDebounce(
                    action = EditGroupSubcategoryClickAction(
                        it,
                        this@EditGroupFragment,
                        binding
                    )
                )
            }
            diff(EState::isShowGroupPosting) {
                binding.widgetAdvancedSettings.enablePosting.isVisible = it
            }
        }
        // API 33 and up uses READ_MEDIA_IMAGES, where older versions use READ_EXTERNAL_STORAGE.
        // Both permissions are requested on each view creation, and the result is ignored.
        val permissionRequests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(CAMERA, READ_MEDIA_IMAGES)
        } else {
            arrayOf(CAMERA, READ_EXTERNAL_STORAGE)
        }
        // Observing is tied to the view lifecycle, so rendering and side effects stop when the
        // view is destroyed, not when the fragment is.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
        requestPermissionLauncher.launch(permissionRequests)
        viewModel.loadGroupCategories()
        // Categories are loaded and the group is handed to the view model before the listeners in
        // init are set, so later edits apply to this group.
        viewModel.setGroup(group)
        init()
        initObservers()
        bindGroupData()
        initSetOnClickListeners()
    }

    /**
     * Redraws from the group held in state. A null group changes nothing, and a group type other
     * than "public" or "private" leaves the code fields and private switch as they were.
     */
    private fun handleGroupData(groupModel: ExtendedGroupModel?) {
        if (groupModel != null) {
            when (groupModel.groupType) {
                "public" -> {
                    binding.widgetAdvancedSettings.tvGroupCode.isVisible = false
                    binding.widgetAdvancedSettings.etGroupCode.isVisible = false
                    binding.widgetAdvancedSettings.textCodeHint.isVisible = false
                    binding.widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.isChecked =
                        false
                }

                "private" -> {
                    binding.widgetAdvancedSettings.tvGroupCode.isVisible = true
                    binding.widgetAdvancedSettings.textCodeHint.isVisible = true
                    binding.widgetAdvancedSettings.etGroupCode.isVisible = true
                    binding.widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.isChecked =
                        true
                }
            }
            if (!groupModel.groupImage.isNullOrEmpty()) {
                binding.appbar.groupImage.alpha =
                    1f
                binding.appbar.groupImage.load(groupModel.groupImage)
            }
            // Menu rows are rebuilt from scratch on every group update, so rows are not
            // duplicated. addMenuItem also sets the add button's visibility, and this block then
            // overrides it based on enableMenu.
            binding.widgetAdvancedSettings.linearAction.removeAllViews()
            for (menu in groupModel.menuItems) {
                addMenuItem(menuModel = menu)
            }
            if (groupModel.enableMenu) {
                binding.widgetAdvancedSettings.linearAction.isVisible = true
                // Eight rows is the cap: with 0 to 7 items the add button is shown, and with 8 the
                // last addMenuItem call has already hidden it.
                if (groupModel.menuItems.size < 8) {
                    binding.widgetAdvancedSettings.addMenuAction.isVisible = true
                }
            } else {
                binding.widgetAdvancedSettings.linearAction.isVisible = false
                binding.widgetAdvancedSettings.addMenuAction.isVisible = false
            }
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.appbar.linearProgress.isVisible = isLoading
    }

    private fun init() {
        binding.appbar.textTitle.text = getString(R.string.edit_group)
        binding.etGroupName.doAfterTextChanged {
            viewModel.onGroupTitleEdit(it.toString())
        }
        binding.etAboutGroup.doAfterTextChanged {
            viewModel.onGroupAboutEdit(it.toString())
        }
        binding.widgetGroupDetails.etPhoneNumber.doAfterTextChanged {
            viewModel.onGroupPhoneEdit(it.toString())
        }
        binding.widgetGroupDetails.etAddress.doAfterTextChanged {
            viewModel.onGroupAddressEdit(it.toString())
        }
        binding.widgetGroupDetails.etAddress.setOnClickListener {
            openPlacePicker()
        }
        // Keeps a tap from focusing the field and raising the keyboard, so the tap goes to the
        // click listener and opens the place picker.
        binding.widgetGroupDetails.etAddress.isFocusableInTouchMode = false
        binding.widgetGroupDetails.etWebsite.doAfterTextChanged {
            viewModel.onGroupWebsiteEdit(it.toString())
        }
        // The error label follows viewModel.groupCodeValid, but the text is passed to the view
        // model whether it is valid or not.
        binding.widgetAdvancedSettings.etGroupCode.doAfterTextChanged {
            if (viewModel.groupCodeValid(it?.toString())) {
                binding.widgetAdvancedSettings.etGroupCode.error = null
            } else {
                binding.widgetAdvancedSettings.etGroupCode.error = getString(
                    R.string.group_code_validation_message
                )
            }
            viewModel.onGroupCodeEdit(it.toString())
        }
        binding.etGroupTagline.doAfterTextChanged {
            viewModel.onGroupTaglineEdit(it.toString())
        }
        binding.widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrivateEdit(isChecked)
        }
        binding.widgetAdvancedSettings.layoutSecretGroup.switchSecretGroup.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSecretEdit(isChecked)
        }
        binding.widgetAdvancedSettings.enableChat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnableChatEdit(isChecked)
        }
        binding.widgetAdvancedSettings.enablePosting.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnablePostingEdit(isChecked)
        }
        binding.widgetAdvancedSettings.enableLeaderboards.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnableLeaderboardsEdit(isChecked)
        }
        binding.widgetAdvancedSettings.showAdmin.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onShowAdminsEdit(isChecked)
        }
        binding.widgetAdvancedSettings.setActions.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSetActionsEdit(isChecked)
        }
        binding.llParent.clickWithDebounce {
            hideKeyboard()
        }
        // Builds the action list per tapped member: view profile, make admin for "member", remove
        // admin for "admin", then delete. Owners get no dialog, because it is shown only when the
        // role is not "owner".
        membersAdapter = MembersAdapter { model ->
            val actions = mutableListOf<MenuAction>()
            actions.add(MenuAction(MenuActionType.ACTION_VIEW_PROFILE))
            when (model.memberRole) {
                "member" -> actions.add(MenuAction(MenuActionType.ACTION_MAKE_ADMIN))
                "admin" -> actions.add(MenuAction(MenuActionType.ACTION_REMOVE_ADMIN))
            }
            actions.add(MenuAction(MenuActionType.ACTION_DELETE))
            menuActionDialog = MenuActionsDialog(actions) { menuAction ->
                when (menuAction) {
                    MenuActionType.ACTION_VIEW_PROFILE -> {
                        viewModel.navigateToMemberProfile(model.accountId)
                    }

                    MenuActionType.ACTION_DELETE -> {
                        showActionDialog(model.memberId, ChooseActionDialog.ACTION_REMOVE_GROUP_MEMBER, model.userName!!)
                    }

                    MenuActionType.ACTION_MAKE_ADMIN -> {
                        showActionDialog(model.memberId, ChooseActionDialog.ACTION_MAKE_GROUP_ADMIN, model.userName!!)
                    }

                    MenuActionType.ACTION_REMOVE_ADMIN -> {
                        showActionDialog(model.memberId, ChooseActionDialog.ACTION_REMOVE_GROUP_ADMIN, model.userName!!)
                    }
                }
            }
            if (model.memberRole != "owner") {
                menuActionDialog?.show(childFragmentManager, "")
            }
        }
        initPendingRequests()
        binding.groupMembersList.setHasFixedSize(false)
        // Fixed size is false because the submitted lists change length, up to four rows each.
        binding.groupMembersList.layoutManager = LinearLayoutManager(requireContext())
        binding.groupMembersList.adapter = membersAdapter
    }

    private fun initPendingRequests() {
        pendingRequestAdapter = PendingRequestAdapter(
            {
                viewModel.approveRequest(it)
            },
            {
                viewModel.declineRequest(it)
            }
        )
        binding.pendingRequestsList.setHasFixedSize(false)
        binding.pendingRequestsList.layoutManager = LinearLayoutManager(requireContext())
        binding.pendingRequestsList.adapter = pendingRequestAdapter
    }

    private fun initObservers() {
        // Collects the image path for as long as the view lifecycle scope is active, loading each
        // new value into the app bar image.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getImagePath().collect {
                binding.appbar.groupImage.load(it)
            }
        }
    }

    /**
     * Runs after init, so each setText and setChecked here fires the listeners registered there
     * and seeds the view model with the group's values.
     */
    private fun bindGroupData(): Unit = with(binding) {
        // An admin gets Save and no explode switch; an owner gets Save and no leave button; no
        // group hides explode and hand-off. Any other role, such as "member", keeps the layout's
        // defaults.
        when (group?.memberRole) {
            "admin" -> {
                appbar.tvSave.isVisible = true
                explodeGroupchat.parent.isVisible = false
            }
            "owner" -> {
                appbar.tvSave.isVisible = true
                widgetLeaveGroup.parent.isVisible = false
            }
            null -> {
                explodeGroupchat.parent.isVisible = false
                viewModel.showHandOff(false)
            }
        }
        group?.menuItems?.let { viewModel.saveMenuActionList(it) }

        etGroupName.setText(group?.groupTitle)
        etGroupTagline.setText(group?.groupTagline)
        etAboutGroup.setText(group?.aboutUs)
        // Lets the about field scroll without the parent intercepting the gesture
        etAboutGroup.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer index bits, so only the action type is compared.
            // Returning false lets the EditText still handle the touch and scroll its text.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        widgetGroupDetails.tvCategory.text = group?.category
        widgetGroupDetails.tvSubcategory.text = group?.subCategory
        widgetGroupDetails.etPhoneNumber.setText(group?.phone)
        widgetGroupDetails.etAddress.setText(group?.address)
        widgetGroupDetails.etWebsite.setText(group?.website)
        widgetAdvancedSettings.etGroupCode.setText(group?.groupCode)
        when (group?.groupType) {
            "public" -> {
                pendingRequestsLayout.isVisible = false
                widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.isChecked = false
                widgetAdvancedSettings.layoutSecretGroup.switchSecretGroup.isChecked = false
            }
            "private" -> {
                widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.isChecked = true
                widgetAdvancedSettings.layoutSecretGroup.switchSecretGroup.isChecked = false
            }
        }
        // Whatever the type branch above set, the secret switch ends up matching group.isSecret.
        widgetAdvancedSettings.layoutSecretGroup.switchSecretGroup.isChecked =
            group?.isSecret == true

        widgetAdvancedSettings.enableChat.setChecked(
            group?.enableChat == true)

        widgetAdvancedSettings.enablePosting.setChecked(
            group?.enablePosting == true)

        widgetAdvancedSettings.enableLeaderboards.setChecked(
            group?.enableLeaderBoards == true)

        widgetAdvancedSettings.showAdmin.setChecked(
            group?.showAdmin == true)

        widgetAdvancedSettings.setActions.setChecked(
            group?.enableMenu == true)

        // Rounds every corner of the group image by the _8dp dimension, keeping the rest of its
        // shape appearance.
        appbar.groupImage.shapeAppearanceModel = appbar.groupImage.shapeAppearanceModel
            .toBuilder()
            .setAllCorners(
                CornerFamily.ROUNDED,
                appbar.groupImage.resources.getDimension(R.dimen._8dp)
            )
            .build()

        appbar.groupImage.load(group?.groupImage)
    }

    private fun initSetOnClickListeners() {
        // With a picked image, Save starts the upload; without one it calls editGroup directly.
        binding.appbar.tvSave.clickWithDebounce {
            groupImageFile?.let {
                viewModel.uploadImageToServer(it)
            } ?: viewModel.editGroup()
        }
        binding.explodeGroupchat.switchExplode.setOnClickListener(this)
        binding.widgetHandoffGroup.switchHandoffLeave.setOnClickListener(this)
        binding.widgetLeaveGroup.btnLeaveGroup.setOnClickListener(this)
        binding.appbar.groupImage.clickWithDebounce {
            cameraOrPickImage.launch(Unit)
        }
        binding.widgetAdvancedSettings.addMenuAction.setOnClickListener(this)
        binding.appbar.buttonBack.setOnClickListener(this)
        binding.pendingRequestsLayout.setOnClickListener(this)
        binding.groupMembersLayout.setOnClickListener(this)
        binding.inviteMembers.setOnClickListener(this)
        binding.widgetGroupDetails.tvGroupDetails.setOnClickListener(this)
        binding.widgetAdvancedSettings.tvAdvancedSettings.setOnClickListener(this)
    }

    /**
     * Handles every view registered with this listener in initSetOnClickListeners, matched by view
     * id; other ids do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.switch_explode -> {
                // Deletion runs only after the user confirms in the description dialog; the dialog
                // is kept in dialogWithDescription.
                val dialog = DialogWithDescription(DialogWithDescription.ACTION_EXPLODE) {
                    viewModel.deleteGroup(group)
                }
                dialogWithDescription = dialog
                dialog.show(childFragmentManager, "")
            }
            R.id.add_menu_action -> {
                // A new item gets a random id and an in-app external link router that uses the
                // link for both of its string values. It goes to the view model and is added as a
                // row right away, before the dialog is dismissed.
                val dialog = CreateGroupMenuDialog { title, link ->
                    val randomId = Random().nextLong() * 123456789
                    val menu = GroupMenuItem(
                        randomId,
                        title,
                        GroupRouter(
                            BottomNavRouterKey.EXTERNAL_LINK_IN_APP,
                            link,
                            link
                        ),
                        true
                    )
                    viewModel.addMenuAction(menu)
                    addMenuItem(menu)
                    createGroupMenuDialog?.dismiss()
                }
                createGroupMenuDialog = dialog
                dialog.show(childFragmentManager, "menu")
            }
            R.id.btn_leave_group -> {
                val dialog = DialogWithDescription(DialogWithDescription.ACTION_LEAVE) {
                    viewModel.leaveGroup(group?.groupId ?: 0)
                    Toast.makeText(requireContext(), "ACTION_LEAVE", Toast.LENGTH_SHORT).show()
                }
                dialogWithDescription = dialog
                dialog.show(childFragmentManager, "")
            }
            R.id.switch_handoff_leave -> {
                group?.let { viewModel.onClickHandOffToMember(it.groupId) }
            }
            R.id.button_back -> {
                onBackPressed()
            }
            R.id.group_members_layout -> {
                viewModel.onClickGroupMembers(group?.groupId ?: 0)
            }
            R.id.invite_members -> {
                viewModel.onClickInviteMembers()
            }
            R.id.pending_requests_layout -> {
                viewModel.onClickPendingMembers(group?.groupId ?: 0)
            }
            R.id.tv_advanced_settings -> {
                binding.widgetAdvancedSettings.expAdvancedSettings.toggle()
            }
            R.id.tv_group_details -> {
                binding.widgetGroupDetails.expGroupDetails.toggle()
            }
        }
    }

    /**
     * Inflates a row without attaching it, so the row can be added with addView after its text and
     * click listener are set. Tapping the row opens EditGroupMenuDialog for that item.
     */
    private fun addMenuItem(menuModel: GroupMenuItem) {
        val item = ItemMenuActionBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.widgetAdvancedSettings.linearAction,
            false
        )
        item.textAction.text = menuModel.title

        item.textAction.setOnClickListener {
            EditGroupMenuDialog(menuModel).show(childFragmentManager, "editMenu")
        }
        binding.widgetAdvancedSettings.linearAction.addView(item.root)
        // Counts rows already in the container. With 7 rows the add button stays visible; the
        // eighth row hides it.
        if (binding.widgetAdvancedSettings.linearAction.childCount < 8) {
            binding.widgetAdvancedSettings.addMenuAction.isVisible = true
        } else {
            binding.widgetAdvancedSettings.addMenuAction.isVisible = false
        }
    }

    /**
     * Handles one-off events from the view model. CheckPermissions reports the camera and storage
     * permission state back through the two view model callbacks, and the Request branches run the
     * checks below.
     */
    internal fun handleSideEffect(eChange: EChange) {
        when (eChange) {
            EChange.CheckPermissions -> {
                val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    READ_MEDIA_IMAGES
                } else {
                    READ_EXTERNAL_STORAGE
                }
                check(CAMERA, { viewModel.cameraPermission(it) }, { })
                check(storagePermission, { viewModel.readExtStoragePermission(it) }, { })
            }
            EChange.RequestExtStoragePermission -> {
                externalStoragePermission()
            }
            EChange.RequestCameraPermission -> {
                cameraPermission()
            }
            is EChange.Error -> {
                toast(requireContext().getString(eChange.error))
            }
            EChange.EditSuccessMessage -> {
                showShortToast(Text.PlainText(getString(R.string.updated_successfully)))
            }
            is EChange.ApproveSuccessMessage -> {
                showShortToast(
                    Text.PlainText(getString(R.string.approved_success_message, eChange.name))
                )
            }
        }
    }

    /**
     * The listener captures memberId and action, so each confirm acts on the member that was
     * tapped. The dialog is dismissed before the matching view model call runs.
     */
    internal fun showActionDialog(memberId: Long, action: Int, data: String) {
        chooseActionsDialog = ChooseActionDialog.newInstance(action, data)
        chooseActionsDialog?.setListener(object : ChooseActionDialog.ActionDialogListener {
            override fun onConfirmed() {
                chooseActionsDialog?.dismiss()
                // 300: make admin, 400: remove admin, 500: remove member
                when (action) {
                    ChooseActionDialog.ACTION_MAKE_GROUP_ADMIN -> {
                        viewModel.makeGroupAdmin(group?.groupId ?: 0, memberId)
                    }
                    ChooseActionDialog.ACTION_REMOVE_GROUP_ADMIN -> {
                        viewModel.removeGroupAdmin(group?.groupId ?: 0, memberId)
                    }
                    ChooseActionDialog.ACTION_REMOVE_GROUP_MEMBER -> {
                        // Removing a member takes only the member id, while the admin changes also
                        // take the group id, or 0 if there is no group.
                        viewModel.removeGroupMember(memberId)
                    }
                }
            }
        })
        chooseActionsDialog?.show(childFragmentManager, "")
    }

    /**
     * When the camera is granted the picker opens; when a rationale is due a denied dialog is
     * shown instead; otherwise camera and storage permissions are requested together.
     */
    private fun cameraPermission() {
        val permissionRequests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(CAMERA, READ_MEDIA_IMAGES)
        } else {
            arrayOf(CAMERA, READ_EXTERNAL_STORAGE)
        }
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> cameraOrPickImage.launch(Unit)
            shouldShowRequestPermissionRationale(CAMERA) -> {
                showPermissionDeniedDialog(Permission.CAMERA)
            }
            else -> requestPermissionLauncher.launch(
                permissionRequests
            )
        }
    }

    /**
     * Checks the storage permission for the current API level with the same three outcomes, and
     * requests it together with the camera permission.
     */
    private fun externalStoragePermission() {
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            READ_MEDIA_IMAGES
        } else {
            READ_EXTERNAL_STORAGE
        }
        val permissionRequests = arrayOf(CAMERA, storagePermission)
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                storagePermission
            ) == PackageManager.PERMISSION_GRANTED -> cameraOrPickImage.launch(Unit)
            shouldShowRequestPermissionRationale(storagePermission) -> {
                showPermissionDeniedDialog(Permission.CAMERA)
            }
            else -> requestPermissionLauncher.launch(
                permissionRequests
            )
        }
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }

    /**
     * Called by EditGroupMenuDialog; only the view model's menu list is changed here, and the rows
     * are redrawn from the next group state.
     */
    override fun onDeleteClicked(menu: GroupMenuItem) {
        viewModel.removeMenuAction(menu)
    }

    override fun onSaveClicked(menu: GroupMenuItem) {
        viewModel.updateMenuAction(menu)
    }

    /**
     * The picker asks for id, name, address and coordinates, but the result handler in onCreate
     * uses only the address.
     */
    private fun openPlacePicker() {
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        val intent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(requireContext())
        placePickerResult.launch(intent)
    }
}
