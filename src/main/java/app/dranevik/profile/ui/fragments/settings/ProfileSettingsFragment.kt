/*
 * Shows the profile settings screen. It fills the fields from the user's saved profile, sends each
 * edit, click and activity result to the view model as an intent, and redraws from the view
 * model's state. The view model answers with a new State, which a list of binders splits into
 * per-field render calls. It also sends one-off SideEffects that open sheets, dialogs, permission
 * requests or snackbars. Photos from the camera or the gallery pass through a crop contract and
 * reach the view model as ImagePicked. Tag sections need both the state's tag list and the
 * onboarding data, so the last tag list is kept until an adapter exists.
 */
package app.dranevik.profile.ui.fragments.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.ext.saveImage
import app.dranevik.coreui.adapter.UserTagsSectionAdapter
import app.dranevik.coreui.customview.social_textview.SocialViewHelper
import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.coreui.dialogs.avatar.AvatarGridBottomSheet
import app.dranevik.coreui.dialogs.picker.ImageActionsBottomSheet
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorStateList
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.coreui.extentions.setDistinctText
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.auth.model.HandleUi
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.profile.model.Profile
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentSettingsBinding
import app.dranevik.profile.ui.dialogs.Action
import app.dranevik.profile.ui.dialogs.DialogSaveChanges
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.TagSection
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Hilt injects the generated base class, which inflates the settings layout passed to its
 * constructor.
 */
@AndroidEntryPoint
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment(R.layout.flow_menu_profile_fragment_settings) {
    /**
     * Binds lazily to the fragment's view, so it can only be read while that view exists, from
     * onViewCreated until the view is destroyed.
     */
    private val binding: FlowMenuProfileFragmentSettingsBinding by viewBinding(
        FlowMenuProfileFragmentSettingsBinding::bind
    )
    /**
     * Typed as the contract interface but created as ProfileSettingsViewModel. The fragment only
     * uses dispatch, the state and side-effect streams, and onboardFlow.
     */
    internal val vm: ProfileSettingsContract.ViewModel by viewModels<ProfileSettingsViewModel>()
    /**
     * Contract for the crop step. Its input is a two-item list, source Uri first and destination
     * Uri second, and its result is a Uri that may be null.
     */
    private val mCropContract = ProfileSettingsFragmentMCropContractClosure()
    /**
     * The four launchers below are registered in onCreate, before the fragment starts, as the
     * activity result API requires. Reading one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var storagePermission: ActivityResultLauncher<String>
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    private lateinit var placePickerResult: ActivityResultLauncher<Intent>
    /**
     * Registered while the object is being built. Its callback refers to cropImage, which is
     * declared further down. That works because the callback only runs later, after every property
     * is set. A cancelled pick gives a null uri and ends the flow here.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // Each crop gets its own destination file in the app's private files directory,
                // named after the current time in milliseconds.
                val tempDestinationFile = Uri.fromFile(
                    File(
                        requireContext().filesDir,
                        "${System.currentTimeMillis()}.png"
                    )
                )
                cropImage.launch(listOf(uri, tempDestinationFile))
            }
        }

    /**
     * Rebuilt on every onboarding emission in updateUi, and null until the first one arrives.
     */
    private var userTagsAdapter: UserTagsSectionAdapter? = null
    /**
     * Holds the latest tag list from state, so a freshly built adapter can be filled at once.
     */
    private var lastTagList: List<TagSection>? = null
    /**
     * A null crop result dispatches nothing, so the current photo stays as it is.
     */
    private val cropImage = registerForActivityResult(mCropContract) { uri ->
        if (uri != null) {
            vm.dispatch(ProfileSettingsContract.Intent.ImagePicked(uri))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the granted and the refused answer are dispatched as CameraPermission. The fragment
        // takes no further action on its own here.
        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            vm.dispatch(
                ProfileSettingsContract.Intent.CameraPermission(
                    isGranted
                )
            )
        }

        // Works the same as the camera request, but for gallery access, and dispatches
        // StoragePermission.
        storagePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            vm.dispatch(
                ProfileSettingsContract.Intent.StoragePermission(
                    isGranted
                )
            )
        }

        cropResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The camera intent is launched without an output URI, so the image comes back as
                // a "data" extra in the result. If that extra is missing, nothing happens.
                val result = activityResult.data?.extras?.get("data") as? Bitmap
                result?.let {
                    // Redraws the returned thumbnail at its own width and height, then copies it
                    // into a mutable RGB_565 bitmap (two bytes per pixel) before saving it.
                    val bmp = WeakReference(
                        Bitmap.createScaledBitmap(
                            result,
                            result.width,
                            result.height,
                            false
                        ).copy(
                            Bitmap.Config.RGB_565,
                            true
                        )
                    ).get()!!

                    // saveImage returns a nullable Uri. When it is null, the crop step is not
                    // launched.
                    val uri = bmp.saveImage(requireContext())

                    val tempDestinationFile = Uri.fromFile(
                        File(
                            requireContext().filesDir,
                            "${System.currentTimeMillis()}.png"
                        )
                    )

                    uri?.let {
                        cropImage.launch(listOf(uri, tempDestinationFile))
                    }
                }
            }
        }

        // Only a RESULT_OK answer that carries data changes the location. The Place is read from
        // the Autocomplete intent and dispatched as LocationEdited.
        placePickerResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let {
                    val place = Autocomplete.getPlaceFromIntent(it)
                    vm.dispatch(ProfileSettingsContract.Intent.LocationEdited(place))
                }
            } else {
                activityResult.data?.let {
                    Autocomplete.getStatusFromIntent(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Click and text listeners are attached before state observation begins, so the first
        // render lands in views that are already wired.
        initUi()
        initTextListeners()
        // Each binder re-renders only when its part of the state changes.
        val renderer = ProfileSettingsFragmentOnViewCreatedInlinedDiffClosure().apply {
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                // Starts as null, so the first state always renders. After that, only a changed
                // isLoading calls showProgressBar. The other binders follow the same pattern, each
                // with its own oldValue.
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val isLoading = model.isLoading
                    val previous = oldValue
                    oldValue = isLoading
                    if (previous == null || isLoading != previous) {
                        showProgressBar(isLoading)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val handleUi = model.handleUi
                    val previous = oldValue
                    oldValue = handleUi
                    if (previous == null || handleUi != previous) {
                        renderHandle(handleUi)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val address = model.address
                    val previous = oldValue
                    oldValue = address
                    if (previous == null || address != previous) {
                        renderLocation(address)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val photo = model.photo
                    val previous = oldValue
                    oldValue = photo
                    if (previous == null || photo != previous) {
                        renderPhotoUrl(photo)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val tags = model.tags
                    val previous = oldValue
                    oldValue = tags
                    if (previous == null || tags != previous) {
                        renderTags(tags)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val profile = model.profile
                    val previous = oldValue
                    oldValue = profile
                    // renderProfile runs only for a non-null profile that differs from the last
                    // one seen. A null profile is still stored as oldValue, so the next real
                    // profile counts as changed and renders.
                    if ((previous == null || profile != previous) && profile != null) {
                        renderProfile(profile)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val username = model.username
                    val previous = oldValue
                    oldValue = username
                    if (previous == null || username != previous) {
                        renderUsername(username)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    val imageLoading = model.imageLoading
                    val previous = oldValue
                    oldValue = imageLoading
                    if (previous == null || imageLoading != previous) {
                        renderImageLoading(imageLoading)
                    }
                }
            })
            binders.add(object : ViewRenderer<ProfileSettingsContract.State> {
                private var oldValue: Any? = null

                override fun render(model: ProfileSettingsContract.State) {
                    // Compares the whole State, so a change in any field reruns renderSave, which
                    // reads several fields together.
                    val previous = oldValue
                    oldValue = model
                    if (previous == null || model != previous) {
                        renderSave(model)
                    }
                }
            })
        }
        // States go through the renderer and side effects go through handleSideEffect, both tied
        // to the view's lifecycle owner.
        vm.observe(
            viewLifecycleOwner,
            state = { renderer.render(it) },
            sideEffect = { handleSideEffect(it) }
        )
        // flowWithLifecycle stops collecting while the view is below STARTED and collects again
        // when it returns. updateUi can therefore run several times, once for each emission.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.onboardFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                updateUi(it)
            }
        }
    }

    private fun renderTags(tagList: List<TagSection>) {
        // Tags arriving before the onboarding data has built the adapter are kept and submitted
        // once the adapter is created.
        lastTagList = tagList
        userTagsAdapter?.submitList(tagList)
    }

    internal fun updateUi(state: OnboardDto) {
        // Each call builds a fresh adapter coloured from the landing screen's secondary button
        // colours, and sets the tag title and description texts.
        binding.rvTags.apply {
            userTagsAdapter = UserTagsSectionAdapter(
                state.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor,
                state.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor,
                chipClick = { tag, section ->
                    tag?.let { tagUi -> vm.dispatch(ProfileSettingsContract.Intent.ChipClick(section, tagUi)) }
                },
            ).apply {
                binding.tvSelectInterest.text = state.tagsTitle
                binding.tagCuratedContent.text = state.tagsDescription
                lastTagList?.let { submitList(it) }
            }
            // A new LinearLayoutManager is set on every call, together with the new adapter.
            layoutManager = LinearLayoutManager(context)
            // The newest adapter is always attached, so renderTags submits to the adapter that is
            // on screen.
            if (adapter !== userTagsAdapter) {
                adapter = userTagsAdapter
            }
        }
    }

    internal fun handleSideEffect(sideEffect: ProfileSettingsContract.SideEffect) {
        // Turns each side effect into one UI action: a sheet, a dialog, a permission flow or a
        // snackbar.
        when (sideEffect) {
            is ProfileSettingsContract.SideEffect.ImageActionSheet -> {
                launchImageAction(sideEffect.hasImage, sideEffect.isAvatarEnabled)
            }
            ProfileSettingsContract.SideEffect.CannotGetFile -> {
                errorGettingFile()
            }
            ProfileSettingsContract.SideEffect.PermissionDenied -> permissionDenied()
            ProfileSettingsContract.SideEffect.UriMalformed -> errorUrlMalformed()
            ProfileSettingsContract.SideEffect.UserNameTooLess -> showUserNameError()
            is ProfileSettingsContract.SideEffect.ServerError -> {
                serverError(sideEffect.text)
            }

            is ProfileSettingsContract.SideEffect.ServerMessage -> {
                // After its snackbar, serverMessage dispatches Action.LEAVE. This is the same
                // intent the back button sends when the save button is hidden.
                serverMessage(sideEffect.message)
            }

            // OpenCamera and OpenStorage only start the permission checks. Those checks then
            // either launch the picker or ask for the permission.
            ProfileSettingsContract.SideEffect.OpenCamera -> {
                cameraPermission()
            }

            ProfileSettingsContract.SideEffect.OpenStorage -> {
                storagePermission()
            }

            is ProfileSettingsContract.SideEffect.ShowAvatarGrid -> {
                showAvatarGrid(sideEffect.avatars)
            }

            ProfileSettingsContract.SideEffect.UserTagsRequired -> showUserTagError()
        }
    }

    private fun initUi() = with(binding) {
        // Back does not leave directly. showSaveDialog decides whether to ask about unsaved
        // changes first.
        buttonBack.clickWithDebounce {
            showSaveDialog()
        }
        btnSave.clickWithDebounce {
            vm.dispatch(ProfileSettingsContract.Intent.SaveClick)
        }
        // Each toggle is sent as PrivacyChanged. This includes the change made when renderProfile
        // sets isChecked to a different value.
        switchMakePrivate.setOnCheckedChangeListener { _, isChecked ->
            vm.dispatch(ProfileSettingsContract.Intent.PrivacyChanged(`private` = isChecked))
        }
        imgUserAvatar.clickWithDebounce {
            vm.dispatch(ProfileSettingsContract.Intent.ProfileImageClick)
        }
    }

    private fun initTextListeners(): Unit = with(binding) {
        // Input filters run in array order: the custom filter first, then the length cap of
        // MAX_HANDLE_LENGTH (30) characters on whatever is left.
        etUserHandle.filters =
            arrayOf(
                ProfileSettingsFragmentInitTextListenersClosure1x1(),
                InputFilter.LengthFilter(MAX_HANDLE_LENGTH)
            )
        // The username and bio listeners run on the view's lifecycleScope, so they end with the
        // view.
        etUserName.listenAfterTextChanged()
            .filterNotNull()
            .onEach(ProfileSettingsFragmentInitTextListenersClosure1x2(this, this@ProfileSettingsFragment))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Handle edits use a text watcher built with the binding and the fragment, not a flow
        // launched on the view's lifecycleScope.
        etUserHandle.addTextChangedListener(
            ProfileSettingsFragmentInitTextListenersLambdaInlinedAddTextChangedListenerDefaultClosure27x1(
                this,
                this@ProfileSettingsFragment
            )
        )

        // A click on the location field dispatches LocationClick through openPlacePicker.
        etUserLocation.clickWithDebounce {
            openPlacePicker()
        }
        // Colours hashtags and mentions in the bio. Tapping one shows its text in a long snackbar
        // after hiding the keyboard.
        SocialViewHelper.install(etShortBio).apply {
            setHashtagColor(getColor(R.color.primary_blue_700))
            setMentionColor(getColor(R.color.primary_blue_700))
            setOnHashtagClickListener { _, hashtag ->
                Snackbar.make(root, hashtag.toString(), Snackbar.LENGTH_LONG).run {
                    root.hideKeyboard()
                    show()
                }
            }
            setOnMentionClickListener { _, mention ->
                Snackbar.make(root, mention.toString(), Snackbar.LENGTH_LONG).run {
                    root.hideKeyboard()
                    show()
                }
            }
        }
        etShortBio.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                // Every non-null bio text is dispatched as BioEdited as it changes.
                vm.dispatch(ProfileSettingsContract.Intent.BioEdited(it))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showAvatarGrid(avatars: List<Avatar>) {
        // The chosen avatar goes straight to the view model as AvatarChanged.
        val dialogue = AvatarGridBottomSheet(avatars) {
            vm.dispatch(ProfileSettingsContract.Intent.AvatarChanged(it))
        }
        dialogue.show(childFragmentManager)
    }

    private fun showUserNameError() = with(binding) {
        textInputUsername.error =
            getString(R.string.flow_menu_profile_username_too_less)
    }

    private fun showUserTagError() = with(binding) {
        Snackbar.make(root, getString(R.string.user_tags_required), Snackbar.LENGTH_LONG).run {
            root.hideKeyboard()
            show()
        }
    }

    private fun openPlacePicker() {
        vm.dispatch(ProfileSettingsContract.Intent.LocationClick)
    }

    private fun renderUsername(userName: String): Unit = with(binding) {
        textInputUsername.apply {
            // Fewer than three characters marks the field as required. For example, "ab" shows the
            // red star, while "abc" clears the end icon.
            endIconDrawable = if (userName.length < 3) {
                setEndIconTintList(context.colorStateList(R.color.error_red_500))
                getDrawable(R.drawable.flow_menu_profile_ic_required_star)
            } else null
        }
    }

    private fun renderProfile(profile: Profile): Unit = with(binding) {
        // Copies the saved profile into the four text fields and the privacy switch.
        etUserName.setText(profile.userName)
        etUserHandle.setText(profile.handle)
        etUserLocation.setText(profile.address)
        etShortBio.setText(profile.bio)
        binding.switchMakePrivate.isChecked = profile.isPrivate
    }

    private fun renderHandle(handle: HandleUi): Unit = with(binding) {
        textInputHandler.apply {
            // There are three cases. A non-blank handle that is free gets a green tick and no
            // error. A blank handle gets the red required star and no error. A non-blank handle
            // that is taken shows the taken message and leaves the end icon as it was.
            if (handle.handle.isNotBlank() && handle.isFree) {
                endIconDrawable = getDrawable(R.drawable.flow_menu_profile_ic_tick)
                setEndIconTintList(context.colorStateList(R.color.success_500))
                error = null
            } else if (handle.handle.isBlank()) {
                setEndIconTintList(context.colorStateList(R.color.error_red_500))
                endIconDrawable = getDrawable(R.drawable.flow_menu_profile_ic_required_star)
                error = null
            } else {
                error = getString(R.string.flow_menu_profile_username_is_taken)
            }
        }
    }

    private fun renderLocation(location: String) = with(binding) {
        etUserLocation.setDistinctText(location)
    }

    private fun serverMessage(message: String) = with(binding) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).run {
            root.hideKeyboard()
            show()
        }
        vm.dispatch(ProfileSettingsContract.Intent.DialogAction(Action.LEAVE))
    }

    private fun launchImageAction(hasImage: Boolean, isAvatarEnabled: Boolean) {
        // The chosen action goes back to the view model as ImageActionClick.
        ImageActionsBottomSheet(
            hasImage,
            {
                vm.dispatch(ProfileSettingsContract.Intent.ImageActionClick(it))
            }, isAvatarEnabled
        ).show(childFragmentManager, "ImageActionsBottomSheet")
    }

    private fun renderSave(state: ProfileSettingsContract.State): Unit = with(binding) {
        state.profile?.let {
            // True only when every edited field still matches the saved profile and the tags are
            // untouched. For example, a changed bio alone makes it false, and the save button
            // appears.
            val isListEquals = it.userName == state.username &&
                    it.address == state.address &&
                    it.handle == state.handleUi.handle &&
                    it.bio == state.bio &&
                    it.isPrivate == state.isPrivate &&
                    it.accountType == state.accountType &&
                    !state.isUserTagsModified &&
                    it.profileImageUrl == state.photo.photoUrl
            btnSave.visibility = if (!isListEquals) View.VISIBLE else View.GONE
            // Both sets clone the current layout and differ only in btn_save's visibility.
            // beginDelayedTransition animates the switch to whichever set is applied.
            val base = ConstraintSet().apply {
                clone(root)
                setVisibility(R.id.btn_save, ConstraintSet.GONE)
            }
            val next = ConstraintSet().apply {
                clone(root)
                setVisibility(R.id.btn_save, ConstraintSet.VISIBLE)
            }
            TransitionManager.beginDelayedTransition(root)
            val set = if (isListEquals) base else next
            set.applyTo(root)
        }
    }

    private fun showSaveDialog() = with(binding) {
        // The save button's visibility stands for unsaved changes, since renderSave sets it. When
        // the button is visible, the dialog asks what to do and sends back its choice. Otherwise
        // LEAVE is dispatched at once.
        if (btnSave.visibility == View.VISIBLE) {
            DialogSaveChanges {
                vm.dispatch(ProfileSettingsContract.Intent.DialogAction(it))
            }.show(childFragmentManager, "SaveChangesDialog")
        } else {
            vm.dispatch(ProfileSettingsContract.Intent.DialogAction(Action.LEAVE))
        }
    }

    private fun errorGettingFile() = with(binding) {
        Snackbar.make(
            root, getString(
                R.string.flow_menu_profile_cannot_get_file
            ), Snackbar.LENGTH_LONG
        ).run {
            root.hideKeyboard()
            show()
        }
    }

    private fun errorUrlMalformed() = with(binding) {
        Snackbar.make(
            root, getString(
                R.string.flow_menu_profile_image_not_picked
            ), Snackbar.LENGTH_LONG
        ).run {
            root.hideKeyboard()
            show()
        }
    }

    private fun permissionDenied() = with(binding) {
        Snackbar.make(
            root,
            getString(R.string.flow_menu_profile_permission_denied),
            Snackbar.LENGTH_LONG
        ).run {
            root.hideKeyboard()
            show()
        }
    }

    private fun cameraPermission() {
        // check is given the permission, a callback with a flag, and a callback for denial. A true
        // flag launches the camera, a false flag requests the permission, and the third callback
        // opens the camera denied dialog.
        check(PERMISSION_CAMERA, {
            if (it) {
                cropResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            } else {
                cameraPermission.launch(PERMISSION_CAMERA)
            }
        }, {
            showPermissionDeniedDialog(Permission.CAMERA)
        })
    }

    private fun storagePermission() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for gallery images. Older versions
        // use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            PERMISSION_STORAGE
        }
        check(permission, {
            if (it) {
                // Opens the system content picker limited to image MIME types. The result goes to
                // getContent.
                getContent.launch("image/*")
            } else {
                storagePermission.launch(permission)
            }
        }, {
            showPermissionDeniedDialog(Permission.GALLERY)
        })
    }

    /**
     * Both camera and gallery denials use the same dialog, told apart by Permission.CAMERA or
     * Permission.GALLERY.
     */
    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }

    private fun renderPhotoUrl(photoUi: PhotoUi) {
        // Picks the image source in order. The default photo is used when defaults are enabled and
        // both the URL and the local path are blank. The local path is used at half opacity when
        // only it is set. The URL is used at full opacity whenever it is set. If no case matches,
        // tempUrl keeps the blank URL and the else branch below loads the default photo. Failed
        // loads show the avatar drawable, cropped to a circle.
        var tempUrl = photoUi.photoUrl
        val url = photoUi.photoUrl
        val localPath = photoUi.localPath
        val isDefault = photoUi.isDefaultEnabled
        Timber.tag("BOOM").d(photoUi.toString())
        if (isDefault && url.isBlank() && localPath.isBlank()) {
            tempUrl = photoUi.defaultProfilePhoto
        } else if (url.isBlank() && photoUi.localPath.isNotBlank()) {
            tempUrl = photoUi.localPath
            binding.imgUserAvatar.alpha = 0.5f
        } else if (url.isNotBlank()) {
            tempUrl = photoUi.photoUrl
            binding.imgUserAvatar.alpha = 1f
        }
        if (tempUrl.isNotEmpty()) {
            binding.imgUserAvatar.load(tempUrl) {
                error(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
        } else {
            binding.imgUserAvatar.load(photoUi.defaultProfilePhoto) {
                error(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
        }
    }

    private fun renderImageLoading(isLoading: Boolean) = with(binding) {
        linearProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun loadProfileImage(url: String) {
        binding.imgUserAvatar.load(url) {
            error(R.drawable.avatar)
            fallback(R.drawable.avatar)
            transformations(CircleCropTransformation())
        }
    }

    private fun serverError(text: Text) = with(binding) {
        // Anchored to the save button. The Text is resolved with the button's context.
        Snackbar.make(btnSave, btnSave.context.getString(text), Snackbar.LENGTH_LONG).run {
            btnSave.hideKeyboard()
            show()
        }
    }

    private fun showProgressBar(isShowProgress: Boolean) = with(binding) {
        // Disables saving while a save is running and shows a white spinner on the button. When
        // loading ends, the button gets back its save changes label.
        btnSave.isEnabled = !isShowProgress
        if (isShowProgress) {
            btnSave.showProgress {
                progressColor = getColor(R.color.white)
            }
        } else if (!isShowProgress) {
            btnSave.hideProgress(R.string.flow_menu_profile_save_changes)
        }
    }

    private companion object {
        /**
         * The handle length limit, enforced by the LengthFilter in initTextListeners.
         */
        const val MAX_HANDLE_LENGTH = 30
        const val PERMISSION_CAMERA = Manifest.permission.CAMERA
        /**
         * Used for gallery access before Android 13.
         */
        const val PERMISSION_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
