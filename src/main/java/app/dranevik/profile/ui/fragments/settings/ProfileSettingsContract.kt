/*
 * Defines the profile settings screen's contract between view, view model and router. The view
 * sends Intent values to the view model through dispatch. The view model publishes State and
 * one-off SideEffect values through its Orbit ContainerHost, and exposes onboarding data as a
 * separate flow. State is Parcelable by hand: writeToParcel and createFromParcel must write and
 * read the fields in exactly the same order.
 */
package app.dranevik.profile.ui.fragments.settings

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.coreui.dialogs.avatar.Avatar
import app.dranevik.feature.auth.model.HandleUi
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.profile.model.AccountType
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.feature.profile.model.Profile
import app.dranevik.profile.ui.dialogs.Action
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection
import app.dranevik.whitelabel.onboarding.model.TagUi
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface ProfileSettingsContract {
    /**
     * State and side effects reach the view through the Orbit container; user input enters only
     * through dispatch.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {

        fun dispatch(intent: Intent)

        val onboardFlow: Flow<OnboardDto>
    }

    /**
     * Navigation the view model can call; a chosen location is delivered as a Flow rather than as
     * a return value.
     */
    interface Router {

        fun listenSelectedLocation(): Flow<LocationModel>

        fun navigateToLocation()

        fun navigateBack()
    }

    /**
     * One-off events for the view, such as errors, pickers and validation prompts, kept out of the
     * persisted State.
     */
    sealed class SideEffect {

        data class ImageActionSheet(val hasImage: Boolean, val isAvatarEnabled: Boolean) : SideEffect()

        data class ServerError(val text: Text) : SideEffect()

        data class ServerMessage(val message: String) : SideEffect()

        data class ShowAvatarGrid(val avatars: List<Avatar>) : SideEffect()

        object PermissionDenied : SideEffect()

        object OpenCamera : SideEffect()

        object OpenStorage : SideEffect()

        object UserNameTooLess : SideEffect()

        object UserTagsRequired : SideEffect()

        object UriMalformed : SideEffect()

        object CannotGetFile : SideEffect()
    }

    /**
     * User actions passed to ViewModel.dispatch.
     */
    sealed class Intent {

        data class DiscoveryChanged(val discoverable: Boolean) : Intent()

        data class UserNameEdited(val text: String) : Intent()

        data class HandleEdited(val text: String) : Intent()

        data class BioEdited(val text: String) : Intent()

        data class LocationEdited(val place: Place) : Intent()

        /**
         * Backticks let the property carry the name of the Kotlin modifier keyword.
         */
        data class PrivacyChanged(val `private`: Boolean) : Intent()

        data class AvatarChanged(val link: String) : Intent()

        data class DialogAction(val action: Action) : Intent()

        data class ImageActionClick(val action: ImageAction) : Intent()

        data class CameraPermission(val isGranted: Boolean) : Intent()

        data class StoragePermission(val isGranted: Boolean) : Intent()

        /**
         * Nullable, so handling must cope with a pick that yields no Uri.
         */
        data class ImagePicked(val uri: Uri?) : Intent()

        data class ChipClick(val tagGroupUi: TagGroupUi, val tagUi: TagUi) : Intent()

        object ProfileImageClick : Intent()

        object SaveClick : Intent()

        object LocationClick : Intent()
    }

    /**
     * Defaults describe an empty, idle screen before any profile is loaded.
     */
    data class State(
        val username: String = "",
        val bio: String = "",
        val handleUi: HandleUi = HandleUi(),
        val accountType: AccountType = AccountType.DISCOVERABLE,
        val address: String = "",
        val photo: PhotoUi = PhotoUi(),
        val geoLocation: String = "",
        val isPrivate: Boolean = false,
        val isDifferent: Boolean = false,
        val isLoading: Boolean = false,
        val imageLoading: Boolean = false,
        val profile: Profile? = null,
        val avatarList: List<Avatar> = emptyList(),
        val isAvatarEnabled: Boolean = false,
        val tags: List<TagSection> = emptyList(),
        val selectedTagTextColor: String = "",
        val selectedTagBackgroundColor: String = "",
        val isUserTagsModified: Boolean = false,
    ) : Parcelable {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The read order in createFromParcel must mirror this write order field for field; adding
         * or reordering a field means changing both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(bio)
            parcel.writeParcelable(handleUi, flags)
            // The enum is stored by name, so renaming a constant makes valueOf throw
            // IllegalArgumentException when an older parcel is restored.
            parcel.writeString(accountType.name)
            parcel.writeString(address)
            parcel.writeParcelable(photo, flags)
            parcel.writeString(geoLocation)
            // Booleans are written as 1 or 0 and read back with != 0.
            parcel.writeInt(if (isPrivate) 1 else 0)
            parcel.writeInt(if (isDifferent) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (imageLoading) 1 else 0)
            // Profile is the only nullable field, so its read is the only parcelable read without
            // !!.
            parcel.writeParcelable(profile, flags)
            // Lists are written as a count followed by their elements. For example, three avatars
            // write 3 and then three parcelables, and the reader builds MutableList(3) from the
            // next three reads.
            parcel.writeInt(avatarList.size)
            avatarList.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(if (isAvatarEnabled) 1 else 0)
            parcel.writeInt(tags.size)
            tags.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeString(selectedTagTextColor)
            parcel.writeString(selectedTagBackgroundColor)
            parcel.writeInt(if (isUserTagsModified) 1 else 0)
        }

        /**
         * Android finds this companion by the name CREATOR to rebuild State from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Every non-null field is read with !!, so a parcel that yields null for one of them
             * throws NullPointerException instead of producing a partial State.
             */
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(State::class.java.classLoader)!!,
                    AccountType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readParcelable(State::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(State::class.java.classLoader),
                    mutableListOf<Avatar>().also { list ->
                        list.addAll(MutableList(parcel.readInt()) { parcel.readParcelable(State::class.java.classLoader)!! })
                    },
                    parcel.readInt() != 0,
                    mutableListOf<TagSection>().also { list ->
                        list.addAll(MutableList(parcel.readInt()) { parcel.readParcelable(State::class.java.classLoader)!! })
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            /**
             * Supports Parcelable array creation; the slots start as null.
             */
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
