/*
 * Runs the create-group screen as an Orbit MVI container whose state is kept in a SavedStateHandle
 * and whose side effects go to the view. Each UI callback is wrapped in an intent. Nearly every
 * callback hands its work to a dedicated closure object that is invoked with the intent's syntax
 * scope, so state changes and side effects stay inside Orbit. Longer-running work, such as profile
 * collection, category loading, inviting and creating, is launched in viewModelScope from inside
 * an intent, so it outlives the intent that started it. White-label group settings are collected
 * from the container's onCreate hook, and only while the container has subscribers.
 */
package app.dranevik.groups.ui.fragments.create

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.platform.uri.UriHandler
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * The dependencies are internal rather than private, so module code that receives this instance,
 * as several closures below do, can reach them.
 */
class CreateGroupViewModel @Inject constructor(
    internal val router: CreateGroupContract.Router,
    internal val createGroupsUseCase: GroupUseCase.Create,
    internal val groupCategoriesUseCase: GroupUseCase.Categories,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val uriHandler: UriHandler,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    private val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    internal val groupWhiteLabelUseCase: GroupWhiteLabelUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CreateGroupContract.ViewModel {
    /**
     * Starts as null, so anything reading it must handle the time before a profile is stored.
     */
    val profileFlow = MutableStateFlow<Profile?>(null)

    /**
     * The initial state is a default State(). Passing savedStateHandle lets Orbit restore the
     * saved state after process recreation. The onCreate hook starts the white-label listener.
     */
    override val container: Container<CreateGroupContract.State, CreateGroupContract.SideEffect> =
        container<CreateGroupContract.State, CreateGroupContract.SideEffect>(
            CreateGroupContract.State(), savedStateHandle = savedStateHandle, onCreate = {
                listenGroupSettingsWhiteLabel()
            }
        )

    /**
     * This block must stay below container, because Kotlin runs property initializers and init
     * blocks in textual order. Both calls here go through intent, which needs container to be
     * assigned already.
     */
    init {
        initProfile()
        loadGroupCategories()
    }

    override fun onClickGroupMembers() = intent {
        router.navigateGroupMembersScreen()
    }

    fun goBack() = intent {
        router.goBack()
    }

    private fun initProfile() = intent {
        // The collection is launched on the IO dispatcher in viewModelScope instead of running
        // inline. The intent therefore returns at once, and collection goes on until the view
        // model is cleared. Passing this@intent gives collectProfile the syntax scope it needs to
        // reduce state.
        viewModelScope.launch(dispatchers.io) {
            collectProfile(this@intent)
        }
    }

    override fun onClickInviteMembers() = intent {
        // The intent finishes right after launching. The closure receives this view model first
        // and the syntax scope second.
        viewModelScope.launch(block = CreateGroupViewModelOnClickInviteMembersClosure1x1(this@CreateGroupViewModel, this))
    }

    override fun onClickCreate() {
        intent {
            // Same launch pattern as above, but with the arguments in the other order: syntax
            // scope first, then the view model.
            viewModelScope.launch(block = CreateGroupViewModelOnClickCreateClosure1x1(this, this@CreateGroupViewModel))
        }
    }

    // all category related flows
    override fun loadGroupCategories() = intent {
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher. The
        // call goes to the loadGroupCategories that takes the syntax scope, not back into this
        // no-argument method.
        viewModelScope.launch {
            loadGroupCategories(this@intent)
        }
    }


    /**
     * A null uri is passed to the closure unchanged.
     */
    override fun imagePicked(uri: Uri?) = intent {
        CreateGroupViewModelImagePickedClosure(uri, this@CreateGroupViewModel).invoke(this)
    }

    override fun onGroupTitleEdited(text: String) = intent {
        CreateGroupViewModelOnGroupTitleEditedClosure(text, this@CreateGroupViewModel).invoke(this)
    }

    override fun onGroupSubtitleEdited(text: String) = intent {
        CreateGroupViewModelOnGroupSubtitleEditedClosure(text).invoke(this)
    }

    override fun onGroupTaglineEdited(text: String) = intent {
        CreateGroupViewModelOnGroupTaglineEditedClosure(text).invoke(this)
    }

    override fun onGroupDescriptionEdited(text: String) = intent {
        CreateGroupViewModelOnGroupDescriptionEditedClosure(text).invoke(this)
    }

    override fun onLocationFound(text: String) = intent {
        CreateGroupViewModelOnLocationFoundClosure(text).invoke(this)
    }

    override fun onPhoneEdited(text: String) = intent {
        CreateGroupViewModelOnPhoneEditedClosure(text).invoke(this)
    }

    override fun onAddressEdited(text: String) = intent {
        // Here this is the intent's syntax scope, so the call resolves to an onAddressEdited on
        // that receiver rather than recursing into this method. onCategoryChange below works the
        // same way.
        this.onAddressEdited(text)
    }

    override fun onWebsiteEdited(text: String) = intent {
        CreateGroupViewModelOnWebsiteEditedClosure(text).invoke(this)
    }

    override fun onPasscodeEdited(text: String) = intent {
        CreateGroupViewModelOnPasscodeEditedClosure(text).invoke(this)
    }

    override fun onCategorySelected(text: String) = intent {
        CreateGroupViewModelOnCategorySelectedClosure(text).invoke(this)
    }

    fun onCategoryChange(subCategories: List<GroupSubcategory>) = intent {
        this.onCategoryChange(subCategories)
    }

    override fun onSubcategorySelected(text: String?) = intent {
        CreateGroupViewModelOnSubcategorySelectedClosure(text).invoke(this)
    }

    override fun onPrivateEdited(isPrivate: Boolean) = intent {
        CreateGroupViewModelOnPrivateEditedClosure(isPrivate).invoke(this)
    }

    override fun onSecretEdited(isSecret: Boolean) = intent {
        CreateGroupViewModelOnSecretEditedClosure(isSecret).invoke(this)
    }

    override fun onEnableChatEdited(isEnabled: Boolean) = intent {
        CreateGroupViewModelOnEnableChatEditedClosure(isEnabled).invoke(this)
    }

    override fun onEnablePostingEdited(isEnabled: Boolean) = intent {
        CreateGroupViewModelOnEnablePostingEditedClosure(isEnabled).invoke(this)
    }

    override fun onEnableLeaderboardsEdited(isEnabled: Boolean) = intent {
        CreateGroupViewModelOnEnableLeaderboardsEditedClosure(isEnabled).invoke(this)
    }

    override fun onShowAdminsEdited(showAdmins: Boolean) = intent {
        CreateGroupViewModelOnShowAdminsEditedClosure(showAdmins).invoke(this)
    }

    override fun onSetActionsEdited(isEnabled: Boolean) = intent {
        CreateGroupViewModelOnSetActionsEditedClosure(isEnabled).invoke(this)
    }

    fun addMenuAction(menu: GroupMenuItem) = intent {
        CreateGroupViewModelAddMenuActionClosure(menu).invoke(this)
    }

    fun removeMenuAction(menu: GroupMenuItem) = intent {
        CreateGroupViewModelRemoveMenuActionClosure(menu).invoke(this)
    }

    fun updateMenuAction(menu: GroupMenuItem) = intent {
        CreateGroupViewModelUpdateMenuActionClosure(menu).invoke(this)
    }

    override fun imageClick() = intent {
        CreateGroupViewModelImageClickClosure().invoke(this)
    }

    /**
     * The file may be null, and the closure receives it as it is.
     */
    internal fun uploadFile(file: File?) = intent {
        CreateGroupViewModelUploadFileClosure(file, this@CreateGroupViewModel).invoke(this)
    }

    fun checkIfCanCreate() {
        intent {
            // The closure object is the reducer: its result replaces the current state, and this
            // view model is available to it.
            reduce(CreateGroupViewModelCheckIfCanCreateClosure1x1(this@CreateGroupViewModel))
        }
    }

    // An empty code is allowed; otherwise it needs at least 4 characters
    fun groupCodeValid(code: String?): Boolean = code.isNullOrEmpty() || code.length >= 4

    override fun imageActionClick(imageAction: ImageAction) = intent {
        CreateGroupViewModelImageActionClickClosure(imageAction, this@CreateGroupViewModel).invoke(this)
    }

    internal fun removeProfileImage() = intent {
        CreateGroupViewModelRemoveProfileImageClosure().invoke(this)
    }

    override fun cameraPermissionChange(isGranted: Boolean) = intent {
        CreateGroupViewModelCameraPermissionChangeClosure(isGranted).invoke(this)
    }

    override fun storagePermissionChange(isGranted: Boolean) = intent {
        CreateGroupViewModelStoragePermissionChangeClosure(isGranted).invoke(this)
    }

    /**
     * With registerIdling = false, Orbit's idling tracking does not count this never-ending
     * collector as pending work; otherwise tests waiting for idle would never finish.
     * repeatOnSubscription runs the block only while the container has subscribers, cancels it
     * when they leave, and starts it again when someone subscribes.
     */
    private fun listenGroupSettingsWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription {
            val state = state
            // Passing this@intent lets the collector reduce state and post side effects from each
            // white-label update.
            collectGroupSettingsWhiteLabel(this@intent)
        }
    }
}
