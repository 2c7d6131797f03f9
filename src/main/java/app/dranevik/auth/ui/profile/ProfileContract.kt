/*
 * Defines the contract for a profile-editing screen built on Orbit MVI. The Router performs
 * navigation and streams back results picked on the location and referral screens. The ViewModel
 * holds a parcelable State and emits one-shot SideEffects. It takes most UI events through
 * dedicated methods and a few through Intent values passed to dispatch.
 */
package app.dranevik.auth.ui.profile

import android.net.Uri
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.feature.auth.model.HandleUi
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection
import app.dranevik.whitelabel.onboarding.model.TagUi
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface ProfileContract {
    interface Router {
        /**
         * The navigate functions return nothing, so chosen locations and referrers reach the
         * caller only as emissions of these flows.
         */
        fun listenSelectedLocation(): Flow<LocationModel>
        fun listenReferredBy(): Flow<SearchAccountModel>
        suspend fun navigateBack()
        suspend fun navigateToSignIn()
        suspend fun navigateToMain()
        suspend fun navigateToLocation()
        suspend fun navigateToRefer()
    }

    /**
     * Being an Orbit ContainerHost, the view model exposes a container that owns the current State
     * and the stream of SideEffects the UI observes.
     */
    interface ViewModel: ContainerHost<State, SideEffect> {
        fun preload()
        /**
         * Only the three Intent subtypes go through here; every other event has its own method
         * below.
         */
        fun dispatch(intent: Intent)
        fun handleEdited(text: String)
        fun bioEdited(text: String)
        fun birthdayPicked(text: String)
        fun imageClick()
        fun imageActionClick(imageAction: ImageAction)
        /**
         * The Uri is nullable, so implementations must handle a picker that returns no image.
         */
        fun imagePicked(uri: Uri?)
        fun saveClick()
        /**
         * These take the outcome of a permission request; the OpenCamera, OpenStorage and
         * PermissionDenied effects are the matching outputs.
         */
        fun cameraPermissionChange(isGranted: Boolean)
        fun storagePermissionChange(isGranted: Boolean)
        fun locationClick()
        fun setLocation(place: Place)
        fun referredByClick()
        fun nameEdited(text: String)
        fun backClick()
        val onboardFlow: Flow<OnboardDto>
    }

    @Parcelize
    data class State(
        val userName: String = "",
        val bio: String = "",
        val handleUi: HandleUi = HandleUi(),
        val birthday: String = "",
        val gender: String = "",
        val lat: Double = 0.0,
        val long: Double = 0.0,
        val photo: PhotoUi = PhotoUi(),
        val address: String = "",
        val saveEnabled: Boolean = false,
        val linkedAccountId: Long? = null,
        val isLoading: Boolean = false,
        val profile: Profile? = null,
        val referrer: SearchAccountModel? = null,
        val tags: List<TagSection> = emptyList(),
        val isSelectedTags: Boolean = false,
        val isAvatarEnabled: Boolean = false,
        val avatarList: List<Avatar> = emptyList(),
        val profileSettingsWhitelabel: ProfileSettingsWhitelabel? = null,
        val isSharedBy: Boolean = false
    ) : Parcelable

    /**
     * Side effects are one-shot events for the UI; the object subtypes carry no data and signal a
     * condition only.
     */
    sealed class SideEffect {
        data class ShowAvatarPicker(val list: List<Avatar>) : SideEffect()
        object HandleIsTaken : SideEffect()
        data class CreateProfileError(val error: Text) : SideEffect()
        object BirthdayEmpty : SideEffect()
        object CannotGetFile : SideEffect()
        object ImageNotPicked : SideEffect()
        object OpenCamera : SideEffect()
        object OpenStorage : SideEffect()
        object PermissionDenied : SideEffect()
        /**
         * Carries both flags so the UI can build the image action sheet from this event alone.
         */
        data class ImageActionSheet(
            val hasImage: Boolean,
            val isAvatarEnabled: Boolean
            ) : SideEffect()
        data class ResetUsername(val userName: String) : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
        data class ErrorRemoveImage(val error: Text): SideEffect()
    }

    sealed class Intent {
        object RemoveRefer : Intent()
        data class AvatarPicked(val link: String) : Intent()
        data class ChipClick(val tagGroupUi: TagGroupUi, val tagUi: TagUi) : Intent()
    }
}
