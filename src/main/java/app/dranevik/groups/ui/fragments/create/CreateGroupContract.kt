/*
 * Defines the Orbit MVI contract for a create-group form. The view sends user input into ViewModel
 * methods, such as edits, toggles, image picks and permission results, and observes State and
 * SideEffect through the ContainerHost container. Router suspends while it navigates, and it
 * returns results from the member and location pickers as Flows. State holds the whole form and
 * implements Parcelable by hand, so writeToParcel and createFromParcel must keep exactly the same
 * field order.
 */
package app.dranevik.groups.ui.fragments.create

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.feature.profile.model.Profile
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface CreateGroupContract {
    /**
     * Every method here returns Unit, so an implementation reports its outcome only by updating
     * State or posting a SideEffect through the container.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun onClickCreate()
        fun onClickGroupMembers()

        fun onClickInviteMembers()
        fun onLocationFound(text: String)
        fun onGroupTitleEdited(text: String)
        fun onGroupSubtitleEdited(text: String)
        fun onGroupTaglineEdited(text: String)

        fun onPrivateEdited(isPrivate: Boolean)

        fun onSecretEdited(isSecret: Boolean)

        fun onPasscodeEdited(text: String)

        fun onGroupDescriptionEdited(text: String)

        fun onPhoneEdited(text: String)

        fun onAddressEdited(text: String)

        fun onWebsiteEdited(text: String)

        fun onEnableChatEdited(isEnabled: Boolean)
        /**
         * The Uri parameter is nullable, so an implementation must accept a call that carries no
         * image.
         */
        fun imagePicked(uri: Uri?)

        fun onCategorySelected(text: String)

        /**
         * The text is nullable to match State.subCategory, which createFromParcel reads without a
         * non-null assertion.
         */
        fun onSubcategorySelected(text: String?)
        fun onEnablePostingEdited(isEnabled: Boolean)
        fun onEnableLeaderboardsEdited(isEnabled: Boolean)
        fun onSetActionsEdited(isEnabled: Boolean)
        fun onShowAdminsEdited(showAdmins: Boolean)

        fun imageClick()
        fun imageActionClick(imageAction: ImageAction)
        /**
         * Permission results arrive as plain booleans, and the camera and storage paths each have
         * their own callback.
         */
        fun cameraPermissionChange(isGranted: Boolean)

        fun storagePermissionChange(isGranted: Boolean)
        fun loadGroupCategories()
    }

    /**
     * Navigation calls suspend. The listen methods return Flows that a caller must collect to
     * receive the selected members or the picked location.
     */
    interface Router {
        suspend fun navigateToNewOpenedGroup(bundle: Bundle)
        suspend fun navigateGroupMembersScreen()
        suspend fun navigateToLocationPicker()
        /**
         * The current invited list is passed in so that the invite screen can start from it.
         */
        suspend fun navigateInviteMembersScreen(invitedList: List<AccountGetUserModel>)

        fun listenSelectedMembers(): Flow<List<AccountGetUserModel>>
        fun listenLocationPicker(): Flow<LocationModel>

        suspend fun goBack()
    }

    /**
     * A default State is an empty public form with chat, posting, menu and admin display on and
     * leaderboards off. Every field is written and read by position, so adding, removing or
     * reordering a field means changing writeToParcel and createFromParcel together.
     */
    data class State(
        val loading: Boolean = false,
        val canCreate: Boolean = false,
        val profile: Profile? = null,
        val groupTitle: String = "",
        val groupSubTitle: String = "",
        val groupTagline: String = "",
        val location: String = "",
        val state: String = "",
        val groupType: String = "public",
        val isSecret: Boolean = false,
        val groupCode: String = "",
        val description: String = "",
        val phone: String = "",
        val address: String = "",
        val addressPicked: String = "",
        val website: String = "",
        val groupEmail: String = "",
        val aboutUs: String = "",
        val category: String = "",
        val subCategory: String? = null,
        val enableChat: Boolean = true,
        val enablePosting: Boolean = true,
        val enableLeaderBoards: Boolean = false,
        val enableMenu: Boolean = true,
        val showAdmin: Boolean = true,
        val membersList: List<AccountGetUserModel>? = null,
        val menuList: List<GroupMenuItem>? = null,
        val photo: PhotoUi = PhotoUi(),
        val categoriesList: List<GroupCategory>? = emptyList(),
        val subcategoriesList: List<GroupSubcategory>? = emptyList(),
        val isShowGroupPosting: Boolean = true,
    ) : Parcelable {
        /**
         * Returns 0 because no field is flagged as containing file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are stored as ints (1 for true, 0 for false) and are read back as value != 0.
         * Strings are written as they are. Each nullable list is stored as a presence int, then
         * its size, then its items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (loading) 1 else 0)
            parcel.writeInt(if (canCreate) 1 else 0)
            // profile may be null; writeParcelable records the null, and the reader's
            // readParcelable returns it as null.
            parcel.writeParcelable(profile, flags)
            parcel.writeString(groupTitle)
            parcel.writeString(groupSubTitle)
            parcel.writeString(groupTagline)
            parcel.writeString(location)
            parcel.writeString(state)
            parcel.writeString(groupType)
            parcel.writeInt(if (isSecret) 1 else 0)
            parcel.writeString(groupCode)
            parcel.writeString(description)
            parcel.writeString(phone)
            parcel.writeString(address)
            parcel.writeString(addressPicked)
            parcel.writeString(website)
            parcel.writeString(groupEmail)
            parcel.writeString(aboutUs)
            parcel.writeString(category)
            // subCategory is the only nullable string. writeString accepts null, and the reader
            // keeps it nullable instead of asserting with !!.
            parcel.writeString(subCategory)
            parcel.writeInt(if (enableChat) 1 else 0)
            parcel.writeInt(if (enablePosting) 1 else 0)
            parcel.writeInt(if (enableLeaderBoards) 1 else 0)
            parcel.writeInt(if (enableMenu) 1 else 0)
            parcel.writeInt(if (showAdmin) 1 else 0)

            // For example, a null membersList writes only 0, while a list of two users writes 1,
            // then 2, then the two parcelables.
            if (membersList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(membersList.size)

                for (item in membersList) {
                    parcel.writeParcelable(item, flags)
                }
            }

            if (menuList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(menuList.size)

                for (item in menuList) {
                    parcel.writeParcelable(item, flags)
                }
            }
            // photo is never null here, which is what lets the reader assert it with !!.
            parcel.writeParcelable(photo, flags)

            if (categoriesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(categoriesList.size)

                for (item in categoriesList) {
                    parcel.writeParcelable(item, flags)
                }
            }

            if (subcategoriesList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subcategoriesList.size)

                for (item in subcategoriesList) {
                    parcel.writeParcelable(item, flags)
                }
            }

            // This field is written last, so it must also be read last.
            parcel.writeInt(if (isShowGroupPosting) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // List items are read as-is; a null item is kept rather than rejected.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): State {
                    // Fields are read in exactly the order writeToParcel wrote them. Any mismatch
                    // shifts every later read onto the wrong bytes.
                    val loading = parcel.readInt() != 0
                    val canCreate = parcel.readInt() != 0
                    val profile = parcel.readParcelable<Profile>(State::class.java.classLoader)
                    // The !! holds because these strings come from non-null fields. A parcel with
                    // a different layout would throw a NullPointerException here.
                    val groupTitle = parcel.readString()!!
                    val groupSubTitle = parcel.readString()!!
                    val groupTagline = parcel.readString()!!
                    val location = parcel.readString()!!
                    val state = parcel.readString()!!
                    val groupType = parcel.readString()!!
                    val isSecret = parcel.readInt() != 0
                    val groupCode = parcel.readString()!!
                    val description = parcel.readString()!!
                    val phone = parcel.readString()!!
                    val address = parcel.readString()!!
                    val addressPicked = parcel.readString()!!
                    val website = parcel.readString()!!
                    val groupEmail = parcel.readString()!!
                    val aboutUs = parcel.readString()!!
                    val category = parcel.readString()!!
                    val subCategory = parcel.readString()
                    val enableChat = parcel.readInt() != 0
                    val enablePosting = parcel.readInt() != 0
                    val enableLeaderBoards = parcel.readInt() != 0
                    val enableMenu = parcel.readInt() != 0
                    val showAdmin = parcel.readInt() != 0

                    // A presence int of 0 yields null. Otherwise the size is read, and then
                    // exactly that many parcelables. So an empty list (1, 0) comes back as an
                    // empty list, not null.
                    val membersList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is pre-sized to the count that was read, and its element type
                        // is nullable because readParcelable may return null.
                        val list = ArrayList<AccountGetUserModel?>(size)

                        for (i in 0 until size) {
                            val item = parcel.readParcelable<AccountGetUserModel>(State::class.java.classLoader)
                            list.add(item)
                        }

                        // The cast is unchecked because of type erasure, so no element is checked
                        // at runtime.
                        list as List<AccountGetUserModel>
                    }

                    // This uses the same presence-flag, size and items layout as membersList, and
                    // it must stay in the same position relative to the writer.
                    val menuList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<GroupMenuItem?>(size)

                        for (i in 0 until size) {
                            val item = parcel.readParcelable<GroupMenuItem>(State::class.java.classLoader)
                            list.add(item)
                        }

                        list as List<GroupMenuItem>
                    }
                    // photo is read between menuList and categoriesList, which mirrors where it
                    // was written.
                    val photo = parcel.readParcelable<PhotoUi>(State::class.java.classLoader)!!

                    // categoriesList defaults to emptyList, but a parcel with a 0 flag still
                    // restores it as null.
                    val categoriesList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<GroupCategory?>(size)

                        for (i in 0 until size) {
                            val item = parcel.readParcelable<GroupCategory>(State::class.java.classLoader)
                            list.add(item)
                        }

                        list as List<GroupCategory>
                    }
                    // subcategoriesList is decoded the same way, directly after categoriesList.
                    val subcategoriesList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<GroupSubcategory?>(size)

                        for (i in 0 until size) {
                            val item = parcel.readParcelable<GroupSubcategory>(State::class.java.classLoader)
                            list.add(item)
                        }

                        list as List<GroupSubcategory>
                    }
                    // The final boolean closes the layout that writeToParcel produced.
                    val isShowGroupPosting = parcel.readInt() != 0

                    // Named arguments make the constructor's parameter order irrelevant here; only
                    // the read order above has to match.
                    return State(
                        loading = loading,
                        canCreate = canCreate,
                        profile = profile,
                        groupTitle = groupTitle,
                        groupSubTitle = groupSubTitle,
                        groupTagline = groupTagline,
                        location = location,
                        state = state,
                        groupType = groupType,
                        isSecret = isSecret,
                        groupCode = groupCode,
                        description = description,
                        phone = phone,
                        address = address,
                        addressPicked = addressPicked,
                        website = website,
                        groupEmail = groupEmail,
                        aboutUs = aboutUs,
                        category = category,
                        subCategory = subCategory,
                        enableChat = enableChat,
                        enablePosting = enablePosting,
                        enableLeaderBoards = enableLeaderBoards,
                        enableMenu = enableMenu,
                        showAdmin = showAdmin,
                        membersList = membersList,
                        menuList = menuList,
                        photo = photo,
                        categoriesList = categoriesList,
                        subcategoriesList = subcategoriesList,
                        isShowGroupPosting = isShowGroupPosting
                    )
                }

                // Returns an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One-off events for the view. Object cases carry no data, and data-class cases carry an error
     * Text or a flag.
     */
    sealed class SideEffect {
        object CannotGetFile : SideEffect()

        data class ErrorRemoveImage(val error: Text) : SideEffect()

        /**
         * Carries whether an image is currently set when the image action sheet is requested.
         */
        data class ImageActionSheet(val hasImage: Boolean) : SideEffect()

        object ImageNotPicked : SideEffect()

        object OpenCamera : SideEffect()

        object OpenStorage : SideEffect()

        object PermissionDenied : SideEffect()

        /**
         * Carries the error Text for a failed group creation.
         */
        data class CreateGroupError(
            val error: Text
        ) : SideEffect()
    }
}
