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

class CreateGroupViewModel @Inject constructor(
    private val router: CreateGroupContract.Router,
    private val createGroupsUseCase: GroupUseCase.Create,
    private val groupCategoriesUseCase: GroupUseCase.Categories,
    private val readProfileUseCase: ReadProfileUseCase,
    private val uriHandler: UriHandler,
    private val mediaBucketService: MediaBucketService,
    private val imageUploader: ImageUploader,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val groupWhiteLabelUseCase: GroupWhiteLabelUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CreateGroupContract.ViewModel {
    /**
     * This holds null until loadProfile completes; image handling reads it through imagePicked.
     */
    val profileFlow = MutableStateFlow<Profile?>(null)

    /**
     * The onCreate block runs once, when the container is first created, not on every
     * subscription; restoring from savedStateHandle brings back the saved State instead of a fresh
     * State().
     */
    override val container: Container<CreateGroupContract.State, CreateGroupContract.SideEffect> =
        container<CreateGroupContract.State, CreateGroupContract.SideEffect>(
            CreateGroupContract.State(), savedStateHandle = savedStateHandle, onCreate = {
                listenGroupSettingsWhiteLabel()
            }
        )

    /**
     * Profile and category loading start at construction, before any UI subscribes, so they do not
     * wait for the view.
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
        // The profile is loaded on the io dispatcher in viewModelScope, so it is cancelled with
        // the ViewModel, not with the intent.
        viewModelScope.launch(dispatchers.io) {
            profileFlow.loadProfile()
        }
    }

    override fun onClickInviteMembers() = intent {
        // The work is launched in viewModelScope, so the intent returns at once and this job is
        // not tracked or cancelled by the Orbit container.
        viewModelScope.launch {
            state.inviteMembers()
        }
    }

    override fun onClickCreate() {
        intent {
            // Like invite, creation runs in viewModelScope; tapping twice starts two independent
            // createGroup jobs.
            viewModelScope.launch {
                state.createGroup()
            }
        }
    }

    // all category related flows
    override fun loadGroupCategories() = intent {
        // Categories are fetched once here; loadGroupCategories is public, so a caller can fetch
        // them again.
        viewModelScope.launch {
            state.loadCategories(groupCategoriesUseCase.getCategories())
        }
    }


    override fun imagePicked(uri: Uri?) = intent {
        handleImagePicked(uri, profileFlow)
    }

    override fun onGroupTitleEdited(text: String) = intent {
        handleGroupTitleEdited(text, groupCategoriesUseCase)
    }

    override fun onGroupSubtitleEdited(text: String) = intent {
        handleGroupSubtitleEdited(text)
    }

    override fun onGroupTaglineEdited(text: String) = intent {
        handleGroupTaglineEdited(text)
    }

    override fun onGroupDescriptionEdited(text: String) = intent {
        handleGroupDescriptionEdited(text)
    }

    override fun onLocationFound(text: String) = intent {
        handleLocationFound(text)
    }

    override fun onPhoneEdited(text: String) = intent {
        handlePhoneEdited(text)
    }

    override fun onAddressEdited(text: String) = intent {
        handleAddressEdited(text)
    }

    override fun onWebsiteEdited(text: String) = intent {
        handleWebsiteEdited(text)
    }

    override fun onPasscodeEdited(text: String) = intent {
        handlePasscodeEdited(text)
    }

    override fun onCategorySelected(text: String) = intent {
        handleCategorySelected(text)
    }

    fun onCategoryChange(subCategories: List<GroupSubcategory>) = intent {
        handleCategoryChange(subCategories)
    }

    override fun onSubcategorySelected(text: String?) = intent {
        handleSubcategorySelected(text)
    }

    override fun onPrivateEdited(isPrivate: Boolean) = intent {
        handlePrivateEdited(isPrivate)
    }

    override fun onSecretEdited(isSecret: Boolean) = intent {
        handleSecretEdited(isSecret)
    }

    override fun onEnableChatEdited(isEnabled: Boolean) = intent {
        handleEnableChatEdited(isEnabled)
    }

    override fun onEnablePostingEdited(isEnabled: Boolean) = intent {
        handleEnablePostingEdited(isEnabled)
    }

    override fun onEnableLeaderboardsEdited(isEnabled: Boolean) = intent {
        handleEnableLeaderboardsEdited(isEnabled)
    }

    override fun onShowAdminsEdited(showAdmins: Boolean) = intent {
        handleShowAdminsEdited(showAdmins)
    }

    override fun onSetActionsEdited(isEnabled: Boolean) = intent {
        handleSetActionsEdited(isEnabled)
    }

    fun addMenuAction(menu: GroupMenuItem) = intent {
        handleAddMenuAction(menu)
    }

    fun removeMenuAction(menu: GroupMenuItem) = intent {
        handleRemoveMenuAction(menu)
    }

    fun updateMenuAction(menu: GroupMenuItem) = intent {
        handleUpdateMenuAction(menu)
    }

    override fun imageClick() = intent {
        handleImageClick()
    }

    private fun uploadFile(file: File) = intent {
        handleUploadFile(file, imageUploader)
    }

    /**
     * The reducer's result replaces the state in one step, based on the account from
     * accountSource.
     */
    fun checkIfCanCreate() {
        intent {
            reduce(checkIfCanCreateReducer(accountSource))
        }
    }

    // An empty code is allowed; otherwise it needs at least 4 characters
    fun groupCodeValid(code: String?): Boolean = code.isNullOrEmpty() || code.length >= 4

    /**
     * Only a side effect is posted here; the state is left unchanged.
     */
    override fun imageActionClick(imageAction: ImageAction) = intent {
        postSideEffect(imageActionClickFlow(imageAction))
    }

    private fun removeProfileImage() = intent {
        handleRemoveProfileImage()
    }

    override fun cameraPermissionChange(isGranted: Boolean) = intent {
        handleCameraPermissionChange(isGranted)
    }

    override fun storagePermissionChange(isGranted: Boolean) = intent {
        handleStoragePermissionChange(isGranted)
    }

    /**
     * registerIdling = false keeps this long-lived listener out of Orbit's idling tracking, so
     * tests waiting for idle intents are not blocked by it.
     */
    private fun listenGroupSettingsWhiteLabel() = intent(registerIdling = false) {
        // The block runs only while the container has subscribers, so white-label settings are
        // collected again each time the UI resubscribes.
        repeatOnSubscription {
            // This reads a snapshot of state once per subscription; later reductions are not seen
            // by this copy.
            val state = state
            listenGroupSettingsWhiteLabelFlow(state)
        }
    }
}
