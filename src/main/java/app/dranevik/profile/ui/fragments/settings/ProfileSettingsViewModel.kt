/*
 * Backs the profile settings screen with an Orbit MVI container whose state is saved to and
 * restored from the SavedStateHandle. When the container is created it loads the profile and
 * selected tags, starts listening for avatar changes and starts observing onboarding data. Simple
 * field edits reduce state directly. Most other intents hand the work to
 * ProfileSettingsViewModelDelegate, passing this ViewModel and the intent scope so the delegate
 * can use the dependencies, reduce state and post side effects. Several intents launch that
 * delegate work in viewModelScope, so the intent returns before the work has finished.
 */
package app.dranevik.profile.ui.fragments.settings

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.usecase.CheckHandleUseCase
import app.dranevik.feature.profile.api.network.request.profile.ProfileEditRequest
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.EditProfileUseCase
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.SaveTagsUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.Try
import app.dranevik.profile.ui.dialogs.Action
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagUi
import com.google.android.libraries.places.api.model.Place
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Most dependencies are internal so the delegate can reach them through this instance. The Lazy
 * wrappers create their use case only on the first get() call.
 */
class ProfileSettingsViewModel @Inject constructor(
    internal val router: ProfileSettingsContract.Router,
    internal val accountSource: AccountSource,
    internal val imageUploader: ImageUploader,
    internal val mediaBucketService: MediaBucketService,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val checkHandleUseCase: Lazy<CheckHandleUseCase>,
    private val editProfileUseCase: Lazy<EditProfileUseCase>,
    private val getSelectedTagsUseCase: GetSelectedTagsUseCase,
    internal val saveTagsUseCase: SaveTagsUseCase,
    internal val dispatchers: CoroutineDispatchers,
    internal val onboardingRepository: OnboardingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ProfileSettingsContract.ViewModel {

    /**
     * Each dispatched intent runs in its own viewModelScope coroutine, which is cancelled when the
     * ViewModel is cleared.
     */
    override fun dispatch(intent: ProfileSettingsContract.Intent) {
        viewModelScope.launch { ProfileSettingsViewModelDelegate.dispatch(intent, this@ProfileSettingsViewModel) }
    }

    /**
     * The flow is obtained from the repository once, while the ViewModel is being constructed. It
     * is not re-created for each collector.
     */
    override val onboardFlow: Flow<OnboardDto> = onboardingRepository.provideOnboarding()

    /**
     * onCreate runs only once, when the container is first used, and starts four intents in the
     * order shown.
     */
    override val container: Container<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect> =
        container<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>(
            initialState = ProfileSettingsContract.State(),
            savedStateHandle = savedStateHandle,
            onCreate = {
                initProfile()
                getTags()
                listenAvatars()
                observeOnBoarding()
            },
        )

    // Avatar updates are only collected while the view is subscribed
    private fun listenAvatars() = intent(registerIdling = false) {
        // registerIdling = false keeps this long-running collection out of Orbit's idling
        // tracking, so waiting for the container to go idle does not block on it.
        repeatOnSubscription {
            ProfileSettingsViewModelDelegate.listenAvatars(this@ProfileSettingsViewModel, this@intent)
        }
    }

    internal fun saveChanges() = intent {
        // The delegate keeps this intent's scope and uses it from a separate viewModelScope
        // coroutine. The intent itself completes right away while the save continues.
        viewModelScope.launch {
            ProfileSettingsViewModelDelegate.saveChanges(this@intent, this@ProfileSettingsViewModel)
        }
    }

    /**
     * Work runs in viewModelScope, so the delegate can keep acting on the intent scope after this
     * intent has returned.
     */
    internal fun handleDialogAction(action: Action) = intent {
        viewModelScope.launch {
            ProfileSettingsViewModelDelegate.handleDialogAction(action, this@ProfileSettingsViewModel, this@intent)
        }
    }

    internal fun avatarChanged(link: String) = intent {
        // Only photoUrl is replaced; the other fields of photo keep their values.
        reduce { state.copy(photo = state.photo.copy(photoUrl = link)) }
    }

    internal fun userNameEdited(text: String) = intent {
        reduce { state.copy(username = text) }
    }

    internal fun handleEdited(text: String) = intent {
        // Handle edits go through the delegate, which has access to checkHandleUseCase, instead of
        // being reduced directly like the other text fields.
        viewModelScope.launch {
            ProfileSettingsViewModelDelegate.handleEdited(this@intent, text, this@ProfileSettingsViewModel)
        }
    }

    internal fun locationEdited(place: Place) = intent {
        // Null address or id values become empty strings, so the state never holds null here. For
        // example, a Place with no address stores address "".
        reduce { state.copy(address = place.address ?: "", geoLocation = place.id ?: "") }
    }

    internal fun bioEdited(text: String) = intent {
        reduce { state.copy(bio = text) }
    }

    internal fun changePrivacy(isProfilePrivate: Boolean) = intent {
        reduce { state.copy(isPrivate = isProfilePrivate) }
    }

    /**
     * The flag is captured by a transformer object instead of an intent block.
     */
    internal fun changeDiscovery(isProfileDiscoverable: Boolean) =
        intent(transformer = ProfileSettingsViewModelChangeDiscoveryClosure(isProfileDiscoverable))

    internal fun showImageActionDialog() = intent {
        // Runs inside this intent, not in a separate launched coroutine, so the intent finishes
        // only when the delegate call returns.
        ProfileSettingsViewModelDelegate.showImageActionDialog(this)
    }

    internal fun handleImageAction(imageAction: ImageAction) = intent {
        ProfileSettingsViewModelDelegate.handleImageAction(imageAction, this@ProfileSettingsViewModel, this)
    }

    /**
     * The Uri may be null, for example when no image was chosen; the delegate receives it
     * unchanged.
     */
    internal fun imagePicked(uri: Uri?) = intent {
        viewModelScope.launch {
            ProfileSettingsViewModelDelegate.imagePicked(uri, this@ProfileSettingsViewModel, this@intent)
        }
    }

    internal fun navigateToLocationPicker() = intent {
        viewModelScope.launch {
            ProfileSettingsViewModelDelegate.navigateToLocationPicker(this@ProfileSettingsViewModel, this@intent)
        }
    }

    /**
     * Both permission handlers only pass the result on. Any dialog or navigation that follows is
     * decided in the delegate.
     */
    internal fun handleCameraPermission(isGranted: Boolean) = intent {
        ProfileSettingsViewModelDelegate.handleCameraPermission(this, isGranted)
    }

    internal fun handleStoragePermission(isGranted: Boolean) = intent {
        ProfileSettingsViewModelDelegate.handleStoragePermission(this, isGranted)
    }

    /**
     * Upload runs inside the intent, using the uploader and bucket service reached through this
     * ViewModel.
     */
    internal fun uploadFile(file: File) = intent {
        ProfileSettingsViewModelDelegate.uploadFile(file, this@ProfileSettingsViewModel, this)
    }

    internal fun removeProfileImage() = intent {
        ProfileSettingsViewModelDelegate.removeProfileImage(this)
    }

    private fun initProfile() = intent {
        // Loading runs on the IO dispatcher of the injected dispatchers, not on the container's
        // own dispatcher.
        viewModelScope.launch(dispatchers.IO) {
            ProfileSettingsViewModelDelegate.initProfile(this@ProfileSettingsViewModel, this@intent)
        }
    }

    // Values missing from the loaded profile are sent as empty strings and zero coordinates
    internal suspend fun ProfileSettingsContract.State.editProfile(): Try<Profile> =
        editProfileUseCase.get().invoke(ProfileEditRequest(
            userId = accountSource.account.userId,
            accountId = accountSource.account.accountId,
            userName = username,
            handle = handleUi.handle,
            description = bio,
            shortDescription = profile?.shortDescription ?: "",
            accountType = accountType.name,
            address = address,
            dob = profile?.dob ?: "",
            profileImageUrl = photo.photoUrl,
            profileBackgroundImage = this.profile?.profileBackgroundImage ?: "",
            geoLocation = geoLocation,
            lat = profile?.lat ?: 0.0,
            long = profile?.long ?: 0.0,
            isPrivate = isPrivate
        ))


    /**
     * Sends the tags currently in state. On success state is left unchanged. On failure the
     * exception message is posted as a ServerError side effect.
     */
    internal fun saveUserTags() = intent {
        when (val result = saveTagsUseCase(state.tags)) {
            is Try.Failure -> postSideEffect(
                ProfileSettingsContract.SideEffect.ServerError(text = result.exception.message)
            )
            is Try.Success -> Unit
        }
    }

    /**
     * The delegate receives only the intent scope, not the two arguments passed to this method.
     */
    internal fun handleChipClick(
        tagItem: TagUi,
        tagGroupUi: TagGroupUi,
    ) = intent {
        ProfileSettingsViewModelDelegate.handleChipClickTask(this)
    }

    /**
     * Called from onCreate and also internal, so it can be run again. On failure the tags keep
     * their previous value and a ServerError side effect is posted. On success the tags are
     * replaced with the result.
     */
    internal fun getTags() = intent {
        when (val result = getSelectedTagsUseCase.allTags()) {
            is Try.Failure -> postSideEffect(
                ProfileSettingsContract.SideEffect.ServerError(text = result.exception.message)
            )
            is Try.Success -> reduce { state.copy(tags = result.data) }
        }
    }

    /**
     * Collection runs on the IO dispatcher in viewModelScope, so it lasts until the ViewModel is
     * cleared rather than only while the view is subscribed.
     */
    private fun observeOnBoarding() = intent {
        viewModelScope.launch(dispatchers.IO) {
            ProfileSettingsViewModelDelegate.observeOnBoarding(this@ProfileSettingsViewModel, this@intent)
        }
    }
}
