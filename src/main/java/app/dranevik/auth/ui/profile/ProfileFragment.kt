/*
 * Edits a user's profile: name, handle, bio, birthday, location, photo, interest tags and
 * referrer. User input goes to the view model through click handlers, text-change flows and
 * activity-result callbacks. The view model's state comes back through orbit's observe, where one
 * binder per state field re-renders only the views tied to that field. Side effects are routed
 * through handleSideEffect to sheets, pickers, permission requests, toasts and snackbars. A photo
 * travels from a permission check to the camera or gallery launcher, then through cropImage, and
 * finally to vm.imagePicked, while a separate onboarding flow sets up the tags list and the
 * visibility of the referral and location blocks.
 */
package app.dranevik.auth.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentProfileBinding
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.ext.saveImage
import app.dranevik.coreui.adapter.UserTagsSectionAdapter
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.coreui.dialogs.avatar.AvatarGridBottomSheet
import app.dranevik.coreui.dialogs.picker.ImageActionsBottomSheet
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorStateList
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.getDistinctText
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.coreui.extentions.setDistinctText
import app.dranevik.coreui.extentions.toast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.feature.auth.model.HandleUi
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.TagSection
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.flow_auth_fragment_profile) {

    /**
     * Each launcher is registered in onCreate, before the fragment is created, because the
     * Activity Result API rejects registration after the fragment has started; lateinit means they
     * must not be read before onCreate.
     */
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var storagePermission: ActivityResultLauncher<String>
    /**
     * Receives the camera capture result; the returned thumbnail is saved and passed to the crop
     * step.
     */
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    /**
     * Receives a Places Autocomplete result and hands the chosen place to the view model.
     */
    private lateinit var placePickerResult: ActivityResultLauncher<Intent>

    /**
     * Null until the first onboarding value is rendered; until then renderTags submits nothing,
     * because submitList is called through a safe call.
     */
    private var userTagsAdapter: UserTagsSectionAdapter? = null

    /**
     * Copies the onboarding enableReferredBy flag so that renderReferrer, which has no onboarding
     * data of its own, knows whether to show the referred-by input when there is no referrer;
     * false until renderOnboarding runs.
     */
    private var isReferBy = false

    /**
     * Resolves a ProfileViewModel through createViewModelLazy but exposes it only as the contract
     * interface; the view model is created on first read, and the owner lazy uses no locking.
     */
    internal val vm: ProfileContract.ViewModel by run {
        val ownerProducer = ProfileFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            ProfileFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            ProfileViewModel::class,
            ProfileFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            ProfileFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            ProfileFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    /**
     * Bound to the fragment's view, so it may be read only while that view exists; callbacks that
     * run later, such as snackbar actions, rely on the view still being present.
     */
    private val binding: FlowAuthFragmentProfileBinding by viewBinding(
        ProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the granted flag is reported here; whether to retry opening the camera is left to
        // the view model.
        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            Timber.tag("PermissionDebug").d("Camera Permission contract notified -> $it")
            vm.cameraPermissionChange(it)
        }

        storagePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            Timber.tag("PermissionDebug").d("Storage Permission contract notified -> $it")
            vm.storagePermissionChange(it)
        }

        // A cancelled capture (any code other than RESULT_OK) is ignored; on success the
        // ACTION_IMAGE_CAPTURE thumbnail arrives as a Bitmap under the "data" extra because no
        // output URI was given.
        cropResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageBitmap =
                    result.data?.extras?.get("data") as Bitmap
                // Copies the thumbnail at its own size into a mutable RGB_565 bitmap, which stores
                // two bytes per pixel with no alpha; a 200 by 150 thumbnail, for example, takes
                // 60,000 bytes.
                val scaledBitmap: Bitmap = WeakReference(
                    Bitmap.createScaledBitmap(
                        imageBitmap,
                        imageBitmap.width,
                        imageBitmap.height, false
                    ).copy(
                        Bitmap.Config.RGB_565, true
                    )
                ).get()!!
                // saveImage writes the bitmap and returns its Uri; a null result stops the flow
                // quietly, with no crop and no error shown.
                val savedImageUri: Uri? =
                    scaledBitmap.saveImage(requireContext())
                // The crop output goes to a new file in app-private storage named after the
                // current millis, for example "<millis>.png", so successive captures get distinct
                // files as long as their millis differ.
                val destinationUri: Uri =
                    Uri.fromFile(
                        File(
                            requireContext()
                                .filesDir,
                            "${System.currentTimeMillis()}.png"
                        )
                    )
                savedImageUri?.let {
                    // cropImage takes a two-element list ordered as source then destination, the
                    // same order the gallery path in getContent uses.
                    cropImage.launch(listOf(it, destinationUri))
                }
            }
        }

        // A cancelled picker or a result with no data leaves the location unchanged.
        placePickerResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    vm.setLocation(place)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Click and text listeners are attached before state observation starts, so they are in
        // place when the first state is rendered.
        initUi()
        initTextListeners()

        // Each binder re-renders only when its part of the state has changed.
        val diffBuilder = ProfileFragmentOnViewCreatedInlinedDiffClosure()

        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            // Starts as null, so the first state always renders; because null also means "never
            // seen", a nullable field that stays null is re-rendered on every state emission.
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.photo
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderPhotoUrl(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.handleUi
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderHandle(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.userName
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderUserName(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.birthday
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderDate(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.address
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderLocation(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.profile
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    // Only a non-null profile is rendered, and each new profile overwrites
                    // whatever the user has typed in the name field.
                    value?.let { renderedProfile ->
                        prefillProfile(renderedProfile)
                    }
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.isLoading
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderLoading(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.tags
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderTags(value)
                }
            }
        })

        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.referrer
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderReferrer(value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.linkedAccountId
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    // A non-null linked account id swaps the back icon for a close icon; a later
                    // null is skipped, and nothing here changes the icon back.
                    value?.let {
                        renderLinkedAccount()
                    }
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                // Compares the whole state, so checkCanSave runs on any field change, because the
                // save button depends on several fields at once.
                val value = model
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    checkCanSave(state = value)
                }
            }
        })
        diffBuilder.binders.add(object : ViewRenderer<ProfileContract.State> {
            private var oldValue: Any? = null

            override fun render(model: ProfileContract.State) {
                val value = model.isSharedBy
                val previous = oldValue
                oldValue = value
                if (previous == null || value != previous) {
                    renderReferrerClose(isShared = value)
                }
            }
        })

        // The builder, holding all the binders above, becomes the single renderer that receives
        // every state.
        val renderer: ViewRenderer<ProfileContract.State> = diffBuilder

        (vm as ContainerHost<ProfileContract.State, ProfileContract.SideEffect>).observe(
            viewLifecycleOwner,
            state = ProfileFragmentOnViewCreatedClosure(renderer),
            sideEffect = ProfileFragmentOnViewCreatedClosure2(this)
        )

        // Runs in the fragment's scope, and flowWithLifecycle pauses collection below STARTED and
        // restarts it afterwards, so onboarding settings are applied again each time the fragment
        // becomes visible.
        lifecycleScope.launch {
            vm.onboardFlow
                .flowWithLifecycle(lifecycle)
                .collect(ProfileFragmentOnViewCreatedClosure3x1(this@ProfileFragment))
        }
    }

    private fun renderReferrerClose(isShared: Boolean) {
        // A referrer that arrived through sharing gets no remove button, so only a manually chosen
        // referrer can be cleared from this screen.
        binding.imgReferRemove.isVisible = !isShared
    }

    /**
     * The adapter is made once and outlives the view, so the tags that renderTags submitted stay
     * on screen when the view comes back (after the location or referral screen).
     */
    private fun setupUserTagsRecyclerView(onboard: OnboardDto) {
        // The selected-tag colours come from the landing screen's secondary button colours; since
        // an existing adapter is reused, only the first onboarding value decides them.
        binding.rvTags.also { recyclerView ->
            userTagsAdapter = userTagsAdapter ?:
                UserTagsSectionAdapter(
                    selectedTagTextColor = onboard.brandingDto.screensDto.landingScreenDto
                        .buttonTextSecondaryColor,
                    selectedTagBackgroundColor = onboard.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor
                ) { tag, group ->
                    tag?.let {
                        // Taps that report a null tag are dropped; otherwise the tag and its group
                        // are dispatched as a ChipClick intent.
                        vm.dispatch(ProfileContract.Intent.ChipClick(tagGroupUi = group, tagUi = it))
                    }
                }
            // A recreated view brings a new RecyclerView with no layout manager, so one is set on
            // every call, while the adapter is attached only if this RecyclerView has none yet.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            if (recyclerView.adapter == null)
                recyclerView.adapter = userTagsAdapter
        }
    }

    private fun renderDate(date: String?) {
        binding.also { profileBinding ->
            val textView = profileBinding.textInputBirthday
            // The state holds the date as "yyyy-MM-dd", the form birthdayPicked receives from
            // LocalDate.toString, and splitting on "-" gives [year, month, day], which is rebuilt
            // as month-day-year; a null or blank date leaves the field text as it is.
            date?.takeIf { it.isNotBlank() }
                ?.let { nonNullDate ->
                    val dateParts = nonNullDate.split("-")
                    val formattedDate =
                        "${dateParts[1]}-${dateParts[2]}-${dateParts[0]}"
                    profileBinding.editTextBirthday.setDistinctText(formattedDate)
                }
            // The field is enabled and gets its chevron and grey tint on every call, even when no
            // date was written.
            textView.isEnabled = true
            textView.endIconDrawable =
                getDrawable(R.drawable.flow_auth_ic_chevron_down)
            textView.setEndIconTintList(
                textView.context.colorStateList(R.color.neutral_gray_700))
        }
    }

    /**
     * The photo and the edit-photo label both send the same imageClick, and the location button
     * defers to the view model rather than opening a picker directly.
     */
    private fun initUi() {
        binding.imgBack.clickWithDebounce {
            vm.backClick()
        }
        binding.tvSave.clickWithDebounce {
            vm.saveClick()
        }
        binding.imageProfile.clickWithDebounce {
            vm.imageClick()
        }
        binding.tvEditPhoto.clickWithDebounce {
            vm.imageClick()
        }
        binding.tvChangeLocation.clickWithDebounce {
            openPlacePicker()
        }
        binding.viewBirthday.clickWithDebounce {
            openBirthdayPicker()
        }
        binding.viewReferredBy.clickWithDebounce {
            vm.referredByClick()
        }
        binding.imgReferRemove.clickWithDebounce {
            // Clearing the referrer is a dispatched intent, unlike the direct view model calls
            // above.
            vm.dispatch(intent = ProfileContract.Intent.RemoveRefer)
        }
    }

    private fun initTextListeners() {
        // The 300 ms debounce means bioEdited receives only the text present after typing pauses;
        // a quick burst of keystrokes results in a single call, and null text is dropped.
        binding.editTextBio.listenAfterTextChanged()
            .debounce(300)
            .filterNotNull()
            .onEach { text ->
                vm.bioEdited(text)
            }.launchIn(lifecycleScope)

        // The name flow is not debounced, so each change reaches its handler at once; like the bio
        // flow, it is launched in the fragment's lifecycleScope rather than the view's.
        binding.editTextName.listenAfterTextChanged()
            .filterNotNull()
            .onEach(
                ProfileFragmentInitTextListenersClosure1x2(binding, this)
            ).launchIn(lifecycleScope)

        // Input filters run in array order, so the custom filter acts first and the 30-character
        // cap applies to its output; pasted text longer than the cap is cut to 30 characters.
        binding.editTextHandle.filters = arrayOf<InputFilter>(
            ProfileFragmentInitTextListenersClosure1x3(),
            InputFilter.LengthFilter(MAX_HANDLE_LENGTH)
        )
        binding.editTextHandle.addTextChangedListener(
            ProfileFragmentInitTextListenersLambdaInlinedAddTextChangedListenerDefaultClosure40x1(binding, this)
        )
    }

    /**
     * Maps each side effect to one UI action; the camera and storage requests first pass through
     * permission checks before anything is launched.
     */
    internal fun handleSideEffect(sideEffect: ProfileContract.SideEffect) {
        when (sideEffect) {
            is ProfileContract.SideEffect.ShowAvatarPicker -> showAvatarPicker(avatarList = sideEffect.list)
            ProfileContract.SideEffect.ImageNotPicked -> imageNotPicked()
            ProfileContract.SideEffect.PermissionDenied -> permissionDenied()
            is ProfileContract.SideEffect.CreateProfileError -> createProfileError(text = sideEffect.error)
            is ProfileContract.SideEffect.ErrorRemoveImage -> errorRemoveImage(text = sideEffect.error)
            is ProfileContract.SideEffect.OpenCamera -> cameraPermission()
            is ProfileContract.SideEffect.OpenStorage -> storagePermission()
            is ProfileContract.SideEffect.ImageActionSheet -> {
                launchImageAction(
                    hasImage = sideEffect.hasImage,
                    isAvatarEnabled = sideEffect.isAvatarEnabled
                )
            }

            ProfileContract.SideEffect.BirthdayEmpty -> birthdayEmptyError()
            ProfileContract.SideEffect.CannotGetFile -> errorGettingFile()
            // The toast here adds to the inline error that renderHandle shows when the handle is
            // not free.
            ProfileContract.SideEffect.HandleIsTaken -> toast(getString(R.string.flow_auth_username_is_taken))
            is ProfileContract.SideEffect.ServerError -> handleServerError(error = sideEffect.text)
            is ProfileContract.SideEffect.ResetUsername -> {
                // The view model can send a name back, and it replaces the field's current text.
                setUserName(userName = sideEffect.userName)
            }
        }
    }

    private fun setUserName(userName: String) {
        binding.editTextName.setText(userName)
    }

    /**
     * The sheet's options depend on whether an image exists and whether avatars are enabled; the
     * user's choice goes to a callback built around vm.
     */
    private fun launchImageAction(hasImage: Boolean, isAvatarEnabled: Boolean) {
        ImageActionsBottomSheet(
            hasImage,
            ProfileFragmentLaunchImageActionClosure(vm),
            isAvatarEnabled
        ).show(
            childFragmentManager,
            "ImageActionsBottomSheet"
        )
    }

    private fun handleServerError(error: Text) {
        // Resolves the Text with the context's getString extension; the dialog's second argument
        // is an empty string.
        val errorMsg = requireContext().getString(error)
        ServerErrorDialog(
            errorMsg,
            ""
        ).show(
            childFragmentManager,
            "ServerErrorDialog"
        )
    }

    private fun birthdayEmptyError() {
        binding.textInputBirthday.error =
            getString(R.string.flow_auth_birthday_required)
    }

    /**
     * Shows the avatar grid; the picked avatar is dispatched as an AvatarPicked intent.
     */
    private fun showAvatarPicker(avatarList: List<Avatar>) {
        AvatarGridBottomSheet(
            avatarList,
            { avatar ->
                vm.dispatch(
                    intent = ProfileContract.Intent.AvatarPicked(
                        link = avatar
                    )
                )
            }
        ).show(childFragmentManager)
    }

    private fun openBirthdayPicker() {
        // An empty field opens the picker at the date 13 years before today, while a filled field
        // opens it at the date already entered; both branches allow only dates before the same
        // cutoff and report the picked day in the same way.
        when (binding.editTextBirthday.getDistinctText()) {
            "" -> {
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(
                        DateValidatorPointBackward.before(
                            // about 13 years back from now
                            System.currentTimeMillis() - 410240376000L
                        )
                    )

                // Takes today's local date, where D is today's year-month-day, so the default
                // selection becomes D minus 13 years at midnight.
                val calendar = Calendar.getInstance()
                calendar.time = Date()

                // Calendar months are 0-based and LocalDateTime months are 1-based, hence the +1.
                // minusYears moves Feb 29 to Feb 28 when the target year is not a leap year.
                val date = LocalDateTime.of(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    0,
                    0
                ).minusYears(13)
                // The selection is converted at UTC because MaterialDatePicker treats selections
                // as UTC-midnight millis; using the device zone here could show the neighbouring
                // day.
                val defaultDateInMillis =
                    date.atZone(
                        ZoneId.ofOffset(
                            "UTC",
                            ZoneOffset.UTC
                        )
                    ).toInstant().toEpochMilli()

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(constraintsBuilder.build())
                    .setSelection(defaultDateInMillis)
                    .build()
                datePicker.show(
                    childFragmentManager,
                    TAG_BIRTHDAY_DIALOG
                )
                // The picked UTC-midnight millis are read as a UTC date, so the device zone
                // does not shift the day.
                datePicker.addOnPositiveButtonClickListener {
                    val result = Instant.ofEpochMilli(it)
                        .atOffset(ZoneOffset.UTC)
                        .toLocalDate()
                        .toString()
                    vm.birthdayPicked(result)
                }
            }

            else -> {
                // Reads back the "MM-dd-yyyy" text that renderDate writes, using the device's
                // default locale.
                val dateFormat = SimpleDateFormat(
                    "MM-dd-yyyy",
                    Locale.getDefault()
                )
                var date: Date? = null
                try {
                    date = dateFormat.parse(binding.editTextBirthday.getDistinctText())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val calendar = Calendar.getInstance()
                calendar.time = date

                val enteredDate = LocalDateTime.of(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    0,
                    0
                )

                // As in the empty branch, the date is turned into UTC-midnight millis so the
                // picker highlights the same day that is shown in the field.
                val defaultDateInMillis = enteredDate.atZone(
                    ZoneId.ofOffset(
                        "UTC",
                        ZoneOffset.UTC
                    )
                ).toInstant().toEpochMilli()

                // setOpenAt opens the calendar on the month of the entered date instead of the
                // current month.
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(
                        DateValidatorPointBackward.before(
                            // about 13 years back from now
                            System.currentTimeMillis() - 410240376000L
                        )
                    )
                    .setOpenAt(
                        defaultDateInMillis
                    )
                    .build()

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(constraintsBuilder)
                    .setSelection(
                        defaultDateInMillis
                    )
                    .build()

                datePicker.show(childFragmentManager, TAG_BIRTHDAY_DIALOG)
                datePicker.addOnPositiveButtonClickListener {
                    val result = Instant.ofEpochMilli(it)
                        .atOffset(ZoneOffset.UTC)
                        .toLocalDate()
                        .toString()
                    vm.birthdayPicked(result)
                }
            }
        }
    }

    /**
     * With the permission granted, the camera opens through cropResult; otherwise the permission
     * request launcher runs and its answer goes to vm.cameraPermissionChange, while the second
     * callback shows the denied dialog for the camera.
     */
    private fun cameraPermission() = check(
        PERMISSION_CAMERA,
        {
            Timber.tag("PermissionDebug").d("Camera Permission is $it")
            when {
                it -> cropResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                else -> cameraPermission.launch(PERMISSION_CAMERA)
            }
        },
        {
            Timber.tag("PermissionDebug").d("Camera Permission should show rationale")
            showPermissionDeniedDialog(Permission.CAMERA)
        },
    )

    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission)
            .show(
                childFragmentManager,
                "PermissionDenied"
            )
    }

    private fun storagePermission() {
        // From Android 13 (TIRAMISU), image access is granted through READ_MEDIA_IMAGES, so that
        // permission is checked there, and READ_EXTERNAL_STORAGE is checked on older versions.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            PERMISSION_STORAGE
        }
        check(
            permission,
            {
                Timber.tag("PermissionDebug").d("Storage Permission is $it")
                when {
                    // With the permission granted, the system content picker opens for any image
                    // MIME type; otherwise the permission is requested and the answer goes to
                    // vm.storagePermissionChange.
                    it -> getContent.launch("image/*")
                    else -> storagePermission.launch(permission)
                }
            },
            {
                Timber.tag("PermissionDebug").d("Storage Permission should show rationale")
                showPermissionDeniedDialog(Permission.GALLERY)
            },
        )
    }

    /**
     * Registered as a field initializer, which is allowed before creation; cropImage is declared
     * further down but is read only inside the callback, after construction has finished.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // A fresh app-private file named after the current millis receives the cropped
                // image, while the picked content Uri is used as the source; a null Uri from a
                // cancelled pick does nothing.
                val photoURI: Uri =
                    Uri.fromFile(
                        File(
                            requireContext()
                                .filesDir,
                            "${System.currentTimeMillis()}.png"
                        )
                    )

                cropImage.launch(listOf(uri, photoURI))
            }
        }

    /**
     * Contract that takes a [source, destination] Uri list and returns a nullable Uri for the
     * cropped image.
     */
    private val cropContract = ProfileFragmentMCropContractClosure()

    /**
     * A null result, such as a cancelled crop, is ignored; otherwise the cropped Uri is passed to
     * vm.imagePicked.
     */
    private val cropImage = registerForActivityResult(cropContract) { uri ->
        uri?.let {
            vm.imagePicked(uri)
        }
    }

    private fun renderUserName(userName: String) {
        // Names of two characters or fewer get a red required star, matching the length > 2 rule
        // in checkCanSave; for example "Al" shows the star, while "Ala" has no end icon.
        binding.textInputName.also { textView ->
            textView.endIconDrawable =
                if (userName.length <= 2) {
                    textView.setEndIconTintList(
                        textView.context.colorStateList(
                            R.color.error_red_500
                        ))
                    getDrawable(R.drawable.flow_auth_ic_required_star)
                } else
                    null
        }
    }

    private fun renderReferrer(account: SearchAccountModel?) {
        // With an account, the input frame is replaced by the referrer card, whose avatar falls
        // back to the default image when the URL is null or fails to load.
        Timber.tag("Referral").d("renderReferrer -> account : $account")
        if (account != null) {
            binding.frameReferredBy.isVisible = false
            binding.groupRefer.isVisible = true
            binding.imgReferProfile.load(account.image) {
                fallback(R.drawable.avatar)
                error(R.drawable.avatar)
                transformations(CircleCropTransformation())
            }
            binding.tvReferUsername.text = account.userName
            binding.tvReferHandle.text = account.handle
            binding.cardOnline.isVisible = account.isOnline
        } else {
            // Without an account, the input is made non-focusable so that taps reach the
            // referredByClick listener instead of opening the keyboard; the frame is shown only
            // when onboarding enabled referrals, and otherwise the label is hidden.
            binding.editTextReferredBy.isFocusable = false
            if (isReferBy) binding.frameReferredBy.isVisible = true else binding.tvReferredBy.isVisible =
                false
            binding.groupRefer.isVisible = false
        }
    }

    internal fun renderOnboarding(onboard: OnboardDto) {
        // The tags list is set up before the visibility rules so the adapter exists for any later
        // renderTags call.
        setupUserTagsRecyclerView(onboard)
        // The referral block is decided from the referrer group's current visibility, as last set
        // by renderReferrer: the input is shown only when referrals are enabled and no referrer is
        // displayed, and the label stays visible alongside a displayed referrer.
        if (onboard.additionalSettingsDto.enableReferredBy && !binding.groupRefer.isVisible) {
            isReferBy = onboard.additionalSettingsDto.enableReferredBy
            binding.frameReferredBy.isVisible = true
            binding.tvReferredBy.isVisible = true
        } else {
            isReferBy = onboard.additionalSettingsDto.enableReferredBy
            binding.frameReferredBy.isVisible = false
            if (!binding.groupRefer.isVisible) binding.tvReferredBy.isVisible =
                false else binding.tvReferredBy.isVisible = true
        }
        // The location group is visible only when onboarding requires a hometown.
        binding.groupLocation.isVisible =
            onboard.additionalSettingsDto.requiredLocationHometown
        binding.tvTagsTitle.isVisible = onboard.tagsTitle.isNotBlank()
        // The description is nullable, so it is shown only when it is present and not blank.
        binding.tvTagsDesc.isVisible = onboard.tagsDescription?.isNotBlank() == true
        binding.tvTagsTitle.text = onboard.tagsTitle
        binding.tvTagsDesc.text = onboard.tagsDescription
    }

    /**
     * Picks one image source: the default photo when defaults are enabled and there is neither a
     * remote URL nor a local path; otherwise the local path at half opacity when only that exists;
     * otherwise the remote URL at full opacity.
     */
    private fun renderPhotoUrl(photoUi: PhotoUi) {
        var imageUrl : String? = photoUi.defaultProfilePhoto
        val photo = photoUi.photoUrl
        val local = photoUi.localPath
        when {
            photoUi.isDefaultEnabled && photo.isNullOrBlank() && local.isNullOrBlank() -> {
                imageUrl = photoUi.defaultProfilePhoto
            }
            // For example, photoUrl null with localPath "/x.png" selects the local file and dims
            // it to 0.5.
            photo.isNullOrBlank() && !photoUi.localPath.isNullOrBlank() -> {
                binding.imageProfile.alpha = 0.5f
                imageUrl = local
            }
            else -> {
                if (!photo.isNullOrBlank()) {
                    binding.imageProfile.alpha = 1f
                }
                imageUrl = photo
            }
        }
        binding.imageProfile.load(imageUrl) {
            transformations(CircleCropTransformation())
            // Any failed load shows the default avatar drawable, cropped to a circle like the
            // loaded images.
            error(R.drawable.flow_auth_ic_default_avatar)
        }
        // The edit-photo label appears only when a remote photo URL exists, regardless of which
        // source was loaded.
        binding.tvEditPhoto.isVisible =
            !photoUi.photoUrl.isNullOrBlank()
    }

    private fun renderHandle(handle: HandleUi) {
        binding.textInputHandle.also { textView ->
            when {
                !handle.handle.isNullOrBlank() && handle.isFree -> {
                    textView.endIconDrawable = getDrawable(R.drawable.flow_auth_ic_tick)
                    textView.setEndIconTintList(
                        textView.context.colorStateList(R.color.success_500))
                    textView.error = null
                }

                handle.handle.isNullOrBlank() -> {
                    textView.setEndIconTintList(
                        textView.context.colorStateList(R.color.error_red_500))
                    textView.endIconDrawable =
                        getDrawable(R.drawable.flow_auth_ic_required_star)
                    textView.error = null
                }

                else -> {
                    textView.error =
                        getString(R.string.flow_auth_username_is_taken)
                }
            }
        }
    }

    private fun renderLocation(location: String?) {
        binding.tvLocation.text = location
    }

    private fun renderLinkedAccount() {
        binding.imgBack.setImageResource(R.drawable.ic_close_black)
    }

    private fun prefillProfile(profile: Profile) {
        // Only the user name is prefilled from the loaded profile.
        binding.editTextName.setText(profile.userName)
    }

    private fun errorGettingFile() {
        // Each error snackbar is anchored on the profile image and hides the keyboard before it is
        // shown.
        Snackbar.make(
            binding.imageProfile,
            binding.imageProfile.resources.getString(R.string.flow_auth_cannot_get_file),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.imageProfile.hideKeyboard()
        }.show()
    }

    private fun imageNotPicked() {
        Snackbar.make(
            binding.imageProfile,
            binding.imageProfile.resources.getString(R.string.flow_auth_image_not_picked),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.imageProfile.hideKeyboard()
        }.show()
    }

    private fun createProfileError(text: Text) {
        Snackbar.make(
            binding.imageProfile,
            binding.imageProfile.context.getString(text),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.imageProfile.hideKeyboard()
        }.show()
    }

    private fun errorRemoveImage(text: Text) {
        Snackbar.make(
            binding.imageProfile,
            binding.imageProfile.context.getString(text),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.imageProfile.hideKeyboard()
        }.setAction(R.string.flow_auth_retry) { vm.imageActionClick(ImageAction.REMOVE) }.show()
    }

    private fun permissionDenied() {
        Snackbar.make(
            binding.imageProfile,
            binding.imageProfile.resources.getString(R.string.flow_auth_permission_denied),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.imageProfile.hideKeyboard()
        }.show()
    }

    private fun checkCanSave(state: ProfileContract.State) {
        // Save is enabled only when the handle is free, the name has more than two characters,
        // tags are selected and nothing is loading; for example "Ann" with a free handle and
        // selected tags enables it, while "An" does not.
        binding.tvSave.isEnabled = state.handleUi.isFree &&
                state.userName.length > 2 &&
                state.isSelectedTags &&
                !state.isLoading
    }

    private fun renderTags(tagList: List<TagSection>) {
        Timber.tag("TagsDebug").d("Render tags are called")
        // Does nothing until setupUserTagsRecyclerView has created the adapter.
        userTagsAdapter?.submitList(tagList)
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.tvSave.apply {
            // renderLoading also writes isEnabled, like checkCanSave; while loading, both give
            // false.
            isEnabled = !isLoading
            if (isLoading) {
                // While loading, the button's label is replaced by a spinner, and hideProgress
                // puts the Save label back.
                showProgress {
                    progressColor = getColor(R.color.primary_blue_700)
                }
            } else if (!isLoading) hideProgress(R.string.flow_auth_save)
        }
    }

    private fun openPlacePicker() {
        vm.locationClick()
    }

    private companion object {
        /**
         * MAX_HANDLE_LENGTH caps the handle field through LengthFilter, and PERMISSION_STORAGE is
         * checked only below Android 13.
         */
        const val TAG_BIRTHDAY_DIALOG = "BirthdayDialog"
        const val MAX_HANDLE_LENGTH = 30
        const val PERMISSION_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    }
}
