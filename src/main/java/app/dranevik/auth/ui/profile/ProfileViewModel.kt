/*
 * Drives a profile create-or-edit screen through an Orbit MVI container holding
 * ProfileContract.State and emitting ProfileContract.SideEffect. Creating the container connects
 * the account socket and starts a startup coroutine. User events arrive through dispatch or the
 * overridden contract methods, and each becomes an Orbit intent. An intent either runs a
 * transformer closure or launches a coroutine in viewModelScope with its syntax scope, so it can
 * reduce state or post side effects later. editProfile and createProfile turn the current state
 * plus the signed-in account into network requests.
 */
package app.dranevik.auth.ui.profile

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.usecase.ProfileUseCase
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.usecase.CheckHandleUseCase
import app.dranevik.feature.profile.api.network.request.profile.ProfileCreateRequest
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.api.network.response.profile.ProfileCreateResponse
import app.dranevik.feature.profile.model.AccountType
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.EditProfileUseCase
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.SaveTagsUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.Try
import app.dranevik.network.di.AccountSocket
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase
import com.google.android.libraries.places.api.model.Place
import io.socket.client.Socket
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies are injected; savedStateHandle is not stored as a field and only seeds the
 * container's initial state and persistence.
 */
class ProfileViewModel @Inject constructor(
    internal val router: ProfileContract.Router,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    private val getSelectedTagsUseCase: GetSelectedTagsUseCase,
    private val saveTagsUseCase: SaveTagsUseCase,
    private val profileUseCase: ProfileUseCase,
    private val editProfileUseCase: EditProfileUseCase,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val handleUseCase: CheckHandleUseCase,
    internal val profileSettingsUseCase: GetProfileSettingsUseCase,
    internal val onboardingRepository: OnboardingRepository,
    @AccountSocket private val socket: Socket,
    internal val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ProfileContract.ViewModel {

    /**
     * Internal and mutable, so code outside this class body can keep a Job here; onCleared resets
     * it to null.
     */
    internal var handleJob: Job? = null
    /**
     * Obtained once at construction; observeOnBoarding calls provideOnboarding again for its own
     * separate collection.
     */
    override val onboardFlow: Flow<OnboardDto> = onboardingRepository.provideOnboarding()

    /**
     * linkedAccountId comes from saved state and is null when no argument was passed. Passing
     * savedStateHandle lets Orbit save and restore State, and Orbit runs the trailing block only
     * when no saved state exists.
     */
    override val container = container<ProfileContract.State, ProfileContract.SideEffect>(
        initialState = ProfileContract.State(
            linkedAccountId = savedStateHandle.get<Long?>(ARG_LINKED_ACCOUNT_ID)
        ),
        savedStateHandle = savedStateHandle,
    ) {
        // The socket is connected before the startup coroutine is launched.
        socket.connect()
        viewModelScope.launch(block = ProfileViewModelContainerClosure1x1(this@ProfileViewModel))
    }

    /**
     * Only three Intent variants are routed here; the other screen events come through the
     * overridden methods below.
     */
    override fun dispatch(intent: ProfileContract.Intent) {
        when (intent) {
            is ProfileContract.Intent.ChipClick -> handleChipClick()
            ProfileContract.Intent.RemoveRefer -> removeRefer()
            is ProfileContract.Intent.AvatarPicked -> avatarPicked(intent.link)
        }
    }

    /**
     * registerIdling = false keeps this long-running intent out of Orbit's idling tracking, and
     * repeatOnSubscription runs the block only while the container has subscribers, restarting it
     * on each new subscription.
     */
    internal fun listerAvatars() {
        intent(registerIdling = false) {
            repeatOnSubscription(ProfileViewModelListerAvatarsClosure1x1(this@ProfileViewModel, this))
        }
    }

    internal fun listenProfileSettings() {
        intent(registerIdling = false) {
            repeatOnSubscription(ProfileViewModelListenProfileSettingsClosure1x1(this@ProfileViewModel, this))
        }
    }

    private fun avatarPicked(link: String) {
        intent(transformer = ProfileViewModelAvatarPickedClosure(link))
    }

    private fun removeRefer() {
        intent(transformer = ProfileViewModelRemoveReferClosure())
    }

    /**
     * Launching in viewModelScope inside the intent lets the intent finish at once; the launched
     * work gets the syntax scope so it can still reduce and post side effects.
     */
    override fun backClick() {
        intent {
            viewModelScope.launch(block = ProfileViewModelBackClickClosure1x1(this, this@ProfileViewModel))
        }
    }

    override fun saveClick() {
        intent {
            viewModelScope.launch(block = ProfileViewModelSaveClickClosure1x1(this, this@ProfileViewModel))
        }
    }

    /**
     * tags are read from the current state. A failure posts ServerError with the exception's
     * message, which may be null. A success leaves state untouched.
     */
    internal fun saveUserTags() {
        intent {
            when (val response = saveTagsUseCase(state.tags)) {
                is Try.Failure ->
                    postSideEffect(ProfileContract.SideEffect.ServerError(response.exception.message))

                is Try.Success<*> -> {}
            }
        }
    }

    /**
     * A null uri is passed on to the transformer unchanged.
     */
    override fun imagePicked(uri: Uri?) {
        intent(transformer = ProfileViewModelImagePickedClosure(uri, this))
    }

    override fun cameraPermissionChange(isGranted: Boolean) {
        intent(transformer = ProfileViewModelCameraPermissionChangeClosure(isGranted))
    }

    override fun storagePermissionChange(isGranted: Boolean) {
        intent(transformer = ProfileViewModelStoragePermissionChangeClosure(isGranted))
    }

    override fun setLocation(place: Place) {
        intent(transformer = ProfileViewModelSetLocationClosure(place))
    }

    /**
     * Loading happens only when no linked account id is set; with a linked account, preload does
     * nothing. The work runs on the io dispatcher.
     */
    override fun preload() {
        intent {
            if (state.linkedAccountId == null) {
                viewModelScope.launch(
                    dispatchers.io,
                    block = ProfileViewModelPreloadClosure1x1(this@ProfileViewModel, this),
                )
            }
        }
    }

    override fun imageClick() {
        intent(transformer = ProfileViewModelImageClickClosure())
    }

    override fun handleEdited(text: String) {
        intent(transformer = ProfileViewModelHandleEditedClosure(text, this))
    }

    override fun nameEdited(text: String) {
        intent(transformer = ProfileViewModelNameEditedClosure(text))
    }

    override fun bioEdited(text: String) {
        intent(transformer = ProfileViewModelBioEditedClosure(text))
    }

    override fun birthdayPicked(text: String) {
        intent(transformer = ProfileViewModelBirthdayPickedClosure(text))
    }

    override fun referredByClick() {
        intent {
            viewModelScope.launch(block = ProfileViewModelReferredByClickClosure1x1(this@ProfileViewModel, this))
        }
    }

    override fun locationClick() {
        intent {
            viewModelScope.launch(block = ProfileViewModelLocationClickClosure1x1(this@ProfileViewModel, this))
        }
    }

    override fun imageActionClick(imageAction: ImageAction) {
        intent(transformer = ProfileViewModelImageActionClickClosure(imageAction, this))
    }

    /**
     * The request's fields are filled only from state and accountSource. For example, photoUrl = "
     * " with isDefaultEnabled = true sends defaultProfilePhoto, because a whitespace-only URL
     * counts as blank.
     */
    internal suspend fun editProfile(state: ProfileContract.State): Try<Profile> {
        // Without an uploaded photo, the default profile photo is used when enabled
        val imageUrl = if (state.photo.photoUrl.isBlank() && state.photo.isDefaultEnabled) {
            state.photo.defaultProfilePhoto
        } else {
            state.photo.photoUrl
        }
        // If the whitelabel settings or their privacySettings are null, the profile counts as
        // discoverable, so isPrivate is sent as false.
        val isDiscoverable =
            state.profileSettingsWhitelabel?.privacySettings?.isUserProfilePublicByDefault
                ?: true
        // Uses accountType NORMAL and includes accountId. state.address fills both geoLocation and
        // address. referredBy is the referrer's accountId, or null when no referrer is set.
        return editProfileUseCase(
            ProfileEditRequest(
                userId = accountSource.account.userId,
                accountId = accountSource.account.accountId,
                userName = state.userName,
                handle = state.handleUi.handle,
                description = state.bio,
                shortDescription = "",
                accountType = AccountType.NORMAL.name,
                geoLocation = state.address,
                dob = state.birthday,
                profileImageUrl = imageUrl,
                profileBackgroundImage = "",
                address = state.address,
                isPrivate = !isDiscoverable,
                long = state.long,
                lat = state.lat,
                referredBy = state.referrer?.accountId
            ),
        )
    }

    /**
     * Builds the same fields as editProfile, with these differences: no accountId is sent,
     * accountType is DISCOVERABLE, and linkedAccountId is sent instead of referredBy.
     */
    internal suspend fun createProfile(state: ProfileContract.State): Try<ProfileCreateResponse> {
        // Without an uploaded photo, the default profile photo is used when enabled
        val imageUrl = if (state.photo.photoUrl.isBlank() && state.photo.isDefaultEnabled) {
            state.photo.defaultProfilePhoto
        } else {
            state.photo.photoUrl
        }
        // As in editProfile, missing privacy settings default to a public profile.
        val isDiscoverable =
            state.profileSettingsWhitelabel?.privacySettings?.isUserProfilePublicByDefault
                ?: true
        return profileUseCase.createProfile(
            ProfileCreateRequest(
                userId = accountSource.account.userId,
                userName = state.userName,
                handle = state.handleUi.handle,
                description = state.bio,
                shortDescription = "",
                accountType = AccountType.DISCOVERABLE.name,
                geoLocation = state.address,
                dob = state.birthday,
                profileImageUrl = imageUrl,
                profileBackgroundImage = "",
                address = state.address,
                isPrivate = !isDiscoverable,
                long = state.long,
                lat = state.lat,
                linkedAccountId = state.linkedAccountId
            ),
        )
    }

    internal fun uploadFile(file: File) {
        intent(transformer = ProfileViewModelUploadFileClosure(file, this))
    }

    /**
     * Like the other listeners, the work is tied to subscription and kept out of idling tracking;
     * sharedBy is forwarded to the closure.
     */
    internal fun readProfile(sharedBy: Long) {
        intent(registerIdling = false) {
            repeatOnSubscription(ProfileViewModelReadProfileClosure1x1(this@ProfileViewModel, sharedBy, this))
        }
    }

    /**
     * Picks one of two state updates depending on whether the current tags satisfy the
     * mandatory-tags rule from saveTagsUseCase.
     */
    private fun handleChipClick() {
        intent {
            if (saveTagsUseCase.isUserTagsMandatory(state.tags)) {
                reduce(ProfileViewModelHandleChipClickClosure1x1)
            } else {
                reduce(ProfileViewModelHandleChipClickClosure1x2)
            }
        }
    }

    internal fun removeProfileImage() {
        intent(transformer = ProfileViewModelRemoveProfileImageClosure())
    }

    /**
     * Only the reference is dropped here; coroutines in viewModelScope are cancelled by the
     * ViewModel itself when it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        handleJob = null
    }

    /**
     * state is read after the first reduce, so the mandatory check sees the state that reduce
     * produced from selectedTags; swapping the two steps would test the old tags.
     */
    internal fun getTags() {
        intent {
            val selectedTags = getSelectedTagsUseCase.onboardingTags()
            reduce(ProfileViewModelGetTagsClosure1x1(selectedTags))
            if (saveTagsUseCase.isUserTagsMandatory(state.tags)) reduce(ProfileViewModelGetTagsClosure1x2)
            else reduce(ProfileViewModelGetTagsClosure1x3)
        }
    }

    /**
     * Runs outside any Orbit intent on the io dispatcher and keeps collecting until viewModelScope
     * is cancelled.
     */
    internal fun observeOnBoarding() {
        viewModelScope.launch(dispatchers.io) {
            onboardingRepository.provideOnboarding()
                .collect(ProfileViewModelObserveOnBoardingClosure1x1(this@ProfileViewModel))
        }
    }

    private companion object {

        /**
         * Key of the saved-state argument that seeds linkedAccountId in the initial state.
         */
        @Deprecated("Deprecated")
        const val ARG_LINKED_ACCOUNT_ID: String = "LINKED_ACCOUNT_ID"

    }
}
