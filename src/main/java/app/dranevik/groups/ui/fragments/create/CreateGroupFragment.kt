/*
 * Runs the group-creation screen: text fields, switches and pickers push each user edit into
 * CreateGroupViewModel, and the view model's State comes back through a diff renderer that ties
 * each State property to the views it drives. Side effects from the same view model lead to
 * permission checks, the image cropper, the image action sheet or snackbars. Activity result
 * launchers are registered in onCreate, and their callbacks send the cropped image URI, permission
 * answers and the chosen place's address back into the view model or the address field. Menu
 * actions sit in a LinearLayout with at most eight entries, and edits to them come back through
 * the EditGroupMenuListener callbacks.
 */
package app.dranevik.groups.ui.fragments.create

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.picker.ImageActionsBottomSheet
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentCreateGroupBinding
import app.dranevik.groups.databinding.ItemMenuActionBinding
import app.dranevik.groups.ui.adapters.MyUsersAdapter
import app.dranevik.groups.ui.dialogs.CreateGroupMenuDialog
import app.dranevik.groups.ui.dialogs.DialogWithDescription
import app.dranevik.groups.ui.dialogs.EditGroupMenuDialog
import app.dranevik.groups.ui.fragments.create.CreateGroupContract.State
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.platform.imagecropper.CropperActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injects this fragment through the generated Hilt_CreateGroupFragment base class. As a
 * BackButtonListener it takes over back presses so that leaving always goes through the quit
 * dialog.
 */
@AndroidEntryPoint
internal class CreateGroupFragment : Hilt_CreateGroupFragment(R.layout.fragment_create_group),
    EditGroupMenuDialog.EditGroupMenuListener, BackButtonListener {
    /**
     * Bound from the inflated layout, so it can only be read while the fragment's view exists.
     */
    internal val binding by viewBinding(FragmentCreateGroupBinding::bind)
    /**
     * Scoped to this fragment, so the form state outlives view recreation and configuration
     * changes.
     */
    internal val viewModel: CreateGroupViewModel by viewModels()

    /**
     * Set to a new dialog on each tap of the add-menu button and stays null until the first tap.
     */
    internal var createGroupMenuDialog: CreateGroupMenuDialog? = null
    /**
     * Assigned in initUi, which runs from onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var invitedUsersAdapter: MyUsersAdapter
    /**
     * All four launchers are assigned in onCreate, because registerForActivityResult has to be
     * called before the fragment reaches STARTED.
     */
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var storagePermission: ActivityResultLauncher<String>
    private lateinit var placePickerResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The granted flag goes straight to the view model, which decides what happens next.
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            cameraPermissionChange(it)
        }
        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            storagePermissionChange(it)
        }
        cropResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the extras or the parcel are missing, res is null and imagePicked gets a null
                // URI. A cancelled or failed crop never reaches this line.
                val res = result.data?.extras?.getParcelable<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
                viewModel.imagePicked(res?.uriContent)
            }
        }
        placePickerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val place = Autocomplete.getPlaceFromIntent(data)
                    binding.widgetGroupDetails.etAddress.setText(place.address)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each diff entry maps one State property to the views it updates. The resulting renderer
        // is passed to observe below.
        val renderer = diff<State> {
            diff(State::canCreate) {
                binding.createButton.isEnabled = it
            }
            diff(State::photo) {
                renderPhotoUrl(it)
            }
            // Launched in the view's lifecycleScope, so this work is cancelled when the view is
            // destroyed.
            diff(State::membersList) { list ->
                viewLifecycleOwner.lifecycleScope.launch(
                    block = CreateGroupFragmentOnViewCreatedRendererClosure1x6x1(this@CreateGroupFragment, list)
                )
            }
            // The value is sent to the view model here, and setText then fires the etAddress
            // watcher as well, so onAddressEdited receives the same string twice.
            diff(State::addressPicked) {
                viewModel.onAddressEdited(it)
                binding.widgetGroupDetails.etAddress.setText(it)
            }
            diff(State::loading) {
                renderLoading(it)
            }
            // When the menu is enabled, the add button shows only while the current menuList holds
            // fewer than eight items, and a null list counts as zero. With eight items the add
            // button is not changed here, so addMenuItem's hiding stays in effect.
            diff(State::enableMenu) { enabled ->
                if (enabled) {
                    binding.widgetAdvancedSettings.linearAction.visibility = View.VISIBLE
                    if (viewModel.container.stateFlow.value.menuList.orEmpty().size < 8) {
                        binding.widgetAdvancedSettings.addMenuAction.visibility = View.VISIBLE
                    }
                } else {
                    binding.widgetAdvancedSettings.linearAction.visibility = View.GONE
                    binding.widgetAdvancedSettings.addMenuAction.visibility = View.GONE
                }
            }
            // The rows are rebuilt from scratch on every change. A null or empty list leaves the
            // container empty, and addMenuAction visibility then stays as it was, since
            // addMenuItem is never called.
            diff(State::menuList) {
                binding.widgetAdvancedSettings.linearAction.removeAllViews()
                it?.forEach { menu ->
                    addMenuItem(menu)
                }
            }
            // Only the exact strings "public" and "private" change anything, and any other value
            // leaves the code fields as they were.
            diff(State::groupType) {
                if (it == "public") {
                    binding.widgetAdvancedSettings.tvGroupCode.visibility = View.GONE
                    binding.widgetAdvancedSettings.etGroupCode.visibility = View.GONE
                    binding.widgetAdvancedSettings.textCodeHint.visibility = View.GONE
                } else if (it == "private") {
                    binding.widgetAdvancedSettings.tvGroupCode.visibility = View.VISIBLE
                    binding.widgetAdvancedSettings.textCodeHint.visibility = View.VISIBLE
                    binding.widgetAdvancedSettings.etGroupCode.visibility = View.VISIBLE
                }
            }
            diff(State::category) {
                binding.widgetGroupDetails.tvCategory.text = it
            }
            diff(State::subCategory) {
                binding.widgetGroupDetails.tvSubcategory.text = it
            }
            // The click handler is replaced whenever the list changes, so a tap always works with
            // the latest categories.
            diff(State::categoriesList) { categories ->
                binding.widgetGroupDetails.tvCategory.clickWithDebounce(
                    action = CreateGroupFragmentOnViewCreatedRendererClosure1x22x1x1(
                        categories,
                        this@CreateGroupFragment,
                        binding
                    )
                )
            }
            diff(State::subcategoriesList) { subCategories ->
                binding.widgetGroupDetails.tvSubcategory.clickWithDebounce(
                    action = CreateGroupFragmentOnViewCreatedRendererClosure1x24x1x1(
                        subCategories,
                        this@CreateGroupFragment,
                        binding
                    )
                )
            }
            diff(State::isShowGroupPosting) {
                binding.widgetAdvancedSettings.enablePosting.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // Collection of both state and side effects is bound to viewLifecycleOwner, so it follows
        // the current view rather than the fragment.
        viewModel.observe(
            viewLifecycleOwner,
            state = CreateGroupFragmentOnViewCreatedClosure(renderer),
            sideEffect = CreateGroupFragmentOnViewCreatedClosure2(this)
        )
        // The listeners, the adapter and the flow collection are set up again on each view
        // creation, because each new view needs them.
        initUi()
        initObservers()
        initSetOnClickListeners()
    }

    private fun initUi() {
        // The adapter is created before the suggestions RecyclerView is configured at the end of
        // this method, which uses it.
        invitedUsersAdapter = MyUsersAdapter(
            CreateGroupFragmentInitUiClosure,
            CreateGroupFragmentInitUiClosure2,
            CreateGroupFragmentInitUiClosure3,
            CreateGroupFragmentInitUiClosure4,
            false
        )
        // afterTextChanged sends the whole current text on every edit, not just the changed part.
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onGroupTitleEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etGroupTagline.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onGroupTaglineEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etAboutGroup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onGroupDescriptionEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Keep the parent from stealing scroll gestures while the description field is touched
        binding.etAboutGroup.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK removes the pointer-index bits, so a finger lift matches ACTION_UP and
            // the parent can intercept touches again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText handle the event itself, so its own scrolling and
            // cursor placement keep working.
            false
        }
        binding.widgetGroupDetails.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onPhoneEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.widgetGroupDetails.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onAddressEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.widgetGroupDetails.etWebsite.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onWebsiteEdited(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The error is shown or cleared first, then the passcode is stored, then checkIfCanCreate
        // runs. Storing the code before the check lets the check see the new value.
        binding.widgetAdvancedSettings.etGroupCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (viewModel.groupCodeValid(text?.toString())) {
                    binding.widgetAdvancedSettings.etGroupCode.error = null
                } else {
                    binding.widgetAdvancedSettings.etGroupCode.error = getString(R.string.group_code_validation_message)
                }
                viewModel.onPasscodeEdited(text.toString())
                viewModel.checkIfCanCreate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.widgetAdvancedSettings.layoutMakerPrivate.switchMakePrivate.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrivateEdited(isChecked)
        }
        binding.widgetAdvancedSettings.layoutSecretGroup.switchSecretGroup.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSecretEdited(isChecked)
        }
        binding.widgetAdvancedSettings.enableChat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnableChatEdited(isChecked)
        }
        binding.widgetAdvancedSettings.enablePosting.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnablePostingEdited(isChecked)
        }
        binding.widgetAdvancedSettings.enableLeaderboards.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEnableLeaderboardsEdited(isChecked)
        }
        binding.widgetAdvancedSettings.showAdmin.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onShowAdminsEdited(isChecked)
        }
        binding.widgetAdvancedSettings.setActions.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSetActionsEdited(isChecked)
        }
        binding.widgetGroupDetails.etAddress.setOnClickListener {
            openPlacePicker()
        }
        // Without touch-mode focus, the first tap fires the click listener that opens the place
        // picker instead of giving the field focus and a keyboard.
        binding.widgetGroupDetails.etAddress.isFocusableInTouchMode = false
        binding.widgetAdvancedSettings.addMenuAction.setOnClickListener {
            // A new dialog is built on every tap and replaces the earlier reference.
            createGroupMenuDialog = CreateGroupMenuDialog(CreateGroupFragmentInitUiClosure5x17x1(this))
            createGroupMenuDialog?.show(childFragmentManager, "menu")
        }

        binding.suggestions.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = invitedUsersAdapter
        }
    }

    /**
     * Alpha drops to 0.5 when only a local file exists. For example, photoUrl "" with a non-blank
     * localPath gives 0.5, and any non-blank photoUrl gives 1.0. The image is always loaded from
     * localPath.
     */
    private fun renderPhotoUrl(photo: PhotoUi) {
        if (photo.photoUrl.isBlank() && photo.localPath.isNotBlank()) {
            binding.ivImageGroup.alpha = 0.5f
        } else {
            binding.ivImageGroup.alpha = 1.0f
        }
        // The existing shape model is copied with every corner set to 8f, so any other shape
        // settings stay the same.
        binding.ivImageGroup.shapeAppearanceModel = binding.ivImageGroup.shapeAppearanceModel.toBuilder()
            .setAllCorners(0, 8f)
            .build()
        binding.ivImageGroup.load(photo.localPath)
    }

    /**
     * collect suspends until the flow completes or the view scope is cancelled, which is why it
     * gets its own coroutine.
     */
    private fun initObservers() {
        // This collects on the view's lifecycleScope, so collection stops when the view is
        // destroyed and starts again with the recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileFlow.collect(CreateGroupFragmentInitObserversClosure1x1(this@CreateGroupFragment))
        }
    }

    /**
     * The row is inflated with attachToRoot false and then added explicitly. Tapping it opens
     * EditGroupMenuDialog for that item, and the result comes back through onDeleteClicked or
     * onSaveClicked.
     */
    internal fun addMenuItem(menu: GroupMenuItem) {
        val menuBinding =
            ItemMenuActionBinding.inflate(LayoutInflater.from(requireContext()), binding.widgetAdvancedSettings.linearAction, false)
        menuBinding.apply {
            textAction.text = menu.title
            textAction.setOnClickListener {
                EditGroupMenuDialog(menu).show(childFragmentManager, "editMenu")
            }
        }
        binding.widgetAdvancedSettings.linearAction.addView(menuBinding.root)
        // The add button shows while fewer than eight rows exist. Adding the 7th row keeps it
        // visible, and adding the 8th hides it.
        if (binding.widgetAdvancedSettings.linearAction.childCount < 8) {
            binding.widgetAdvancedSettings.addMenuAction.visibility = View.VISIBLE
        } else {
            binding.widgetAdvancedSettings.addMenuAction.visibility = View.GONE
        }
    }

    private fun initSetOnClickListeners() {
        binding.imageViewGroup.clickWithDebounce {
            viewModel.imageClick()
        }
        // The toolbar's navigation icon takes the same path as a system back press.
        binding.appbar.setNavigationOnClickListener {
            showQuitDialog()
        }
        binding.widgetGroupDetails.tvGroupDetails.clickWithDebounce {
            hideKeyboard()
            binding.widgetGroupDetails.expGroupDetails.toggle()
        }
        binding.widgetAdvancedSettings.tvAdvancedSettings.clickWithDebounce {
            hideKeyboard()
            binding.widgetAdvancedSettings.expAdvancedSettings.toggle()
        }
        binding.groupMembersLayout.clickWithDebounce {
            viewModel.onClickGroupMembers()
        }
        binding.inviteMembers.clickWithDebounce {
            viewModel.onClickInviteMembers()
        }
        binding.createButton.clickWithDebounce {
            viewModel.onClickCreate()
        }
        binding.llParent.clickWithDebounce {
            hideKeyboard()
        }
    }

    /**
     * goBack is called only from the dialog's confirm callback, so dismissing the dialog keeps the
     * user on this screen.
     */
    private fun showQuitDialog() {
        DialogWithDescription(DialogWithDescription.ACTION_LEAVE_FRAGMENT) {
            viewModel.goBack()
        }.show(childFragmentManager, "quit")
    }

    /**
     * Each side effect leads to exactly one UI action. Permission requests and the cropper start
     * here, not in the view model.
     */
    internal fun handleSideEffect(sideEffect: CreateGroupContract.SideEffect) {
        when (sideEffect) {
            is CreateGroupContract.SideEffect.CreateGroupError -> {
                toast(requireContext().getString(sideEffect.error))
            }
            CreateGroupContract.SideEffect.CannotGetFile -> {
                errorGettingFile()
            }
            CreateGroupContract.SideEffect.ImageNotPicked -> {
                imageNotPicked()
            }
            is CreateGroupContract.SideEffect.ErrorRemoveImage -> {
                errorRemoveImage(sideEffect.error)
            }
            is CreateGroupContract.SideEffect.OpenCamera -> {
                cameraPermission()
            }
            is CreateGroupContract.SideEffect.OpenStorage -> {
                storagePermission()
            }
            CreateGroupContract.SideEffect.PermissionDenied -> {
                permissionDenied()
            }
            is CreateGroupContract.SideEffect.ImageActionSheet -> {
                launchImageAction(sideEffect.hasImage)
            }
        }
    }

    private fun launchImageAction(hasImage: Boolean) {
        // The sheet receives the view model through CreateGroupFragmentLaunchImageActionClosure,
        // and hasImage is passed through to the sheet unchanged.
        ImageActionsBottomSheet(hasImage, CreateGroupFragmentLaunchImageActionClosure(viewModel), false)
            .show(childFragmentManager, "ImageActionsBottomSheet")
    }

    private fun renderLoading(loading: Boolean) {
        binding.linearProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Each snackbar here is anchored on imageViewGroup, and the keyboard is hidden before the
     * snackbar is shown.
     */
    private fun permissionDenied() {
        binding.imageViewGroup.run {
            val snackbar = Snackbar.make(
                this,
                this.resources.getString(R.string.permission_denied),
                Snackbar.LENGTH_LONG
            )
            this.hideKeyboard()
            snackbar.show()
        }
    }

    private fun cameraPermission() {
        // In the first callback, true opens the cropper with the camera source, and false requests
        // the permission, whose answer reaches cameraPermissionChange. The second callback shows
        // the permission-denied dialog for the camera.
        check(PERMISSION_CAMERA, {
            if (it) {
                cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.CAMERA))
            } else {
                cameraPermission.launch(PERMISSION_CAMERA)
            }
        }, {
            showPermissionDeniedDialog(Permission.CAMERA)
        })
    }

    private fun storagePermission() {
        // From API 33 (TIRAMISU), image access is granted by READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the permission is chosen by SDK level.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            READ_MEDIA_IMAGES
        } else {
            PERMISSION_STORAGE
        }
        check(storagePermission, {
            if (it) {
                cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.GALLERY))
            } else {
                // The local val shadows the launcher property, so this.storagePermission is needed
                // to reach the launcher.
                this.storagePermission.launch(storagePermission)
            }
        }, {
            showPermissionDeniedDialog(Permission.GALLERY)
        })
    }

    /**
     * The answer from the system permission dialog goes to the view model, which decides whether
     * to open the camera or report a denial.
     */
    private fun cameraPermissionChange(allow: Boolean) {
        viewModel.cameraPermissionChange(allow)
    }

    private fun storagePermissionChange(allow: Boolean) {
        viewModel.storagePermissionChange(allow)
    }

    private fun showPermissionDeniedDialog(permission: Permission) {
        val dialog = PermissionDeniedDialog(permission)
        dialog.show(childFragmentManager, "PermissionDenied")
    }

    private fun errorGettingFile() {
        binding.imageViewGroup.run {
            val snackbar = Snackbar.make(
                this,
                this.resources.getString(R.string.cannot_get_file),
                Snackbar.LENGTH_LONG
            )
            this.hideKeyboard()
            snackbar.show()
        }
    }

    private fun imageNotPicked() {
        binding.imageViewGroup.run {
            val snackbar = Snackbar.make(
                this,
                this.resources.getString(R.string.image_not_picked),
                Snackbar.LENGTH_LONG
            )
            this.hideKeyboard()
            snackbar.show()
        }
    }

    /**
     * The message comes from a Text resolved against the view's context. Retry sends REMOVE again,
     * so the same removal is attempted again.
     */
    private fun errorRemoveImage(text: Text) {
        binding.imageViewGroup.run {
            val snackbar = Snackbar.make(
                this,
                context.getString(text),
                Snackbar.LENGTH_LONG
            )
            this.hideKeyboard()
            snackbar.setAction(getString(R.string.retry)) { viewModel.imageActionClick(ImageAction.REMOVE) }
            snackbar.show()
        }
    }

    /**
     * Called by EditGroupMenuDialog. The view model updates menuList, and the menuList diff then
     * rebuilds the rows.
     */
    override fun onDeleteClicked(menu: GroupMenuItem) {
        viewModel.removeMenuAction(menu)
    }

    override fun onSaveClicked(menu: GroupMenuItem) {
        viewModel.updateMenuAction(menu)
    }

    /**
     * Returning true consumes the back press, and the dialog decides whether to leave.
     */
    override fun onBackPressed(): Boolean {
        showQuitDialog()
        return true
    }

    private fun openPlacePicker() {
        // Four place fields are requested, but the result callback reads only the address.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(requireContext())
        placePickerResult.launch(intent)
    }

    private companion object {
        /**
         * READ_EXTERNAL_STORAGE is deprecated from API 33 but is still used on older devices,
         * hence the suppression.
         */
        @Suppress("deprecation")
        const val PERMISSION_STORAGE = READ_EXTERNAL_STORAGE
        const val PERMISSION_CAMERA = CAMERA
    }
}
