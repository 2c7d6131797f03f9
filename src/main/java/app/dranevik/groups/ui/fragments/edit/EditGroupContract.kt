/*
 * Defines the Orbit MVI contract for a group-editing screen: a view model, a Parcelable state,
 * one-shot side effects and a navigation router. User input reaches the ViewModel's callbacks,
 * which can change State or post a SideEffect through its Orbit container. Navigation goes through
 * the Router's suspend calls. The Router also supplies selected member ids as a Flow.
 */
package app.dranevik.groups.ui.fragments.edit

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost
import java.io.File

interface EditGroupContract {

    /**
     * As a ContainerHost, the implementation holds an Orbit container whose state type is State
     * and whose side-effect type is SideEffect, so views observe both through that container.
     */
    interface ViewModel : ContainerHost<EditGroupContract.State, EditGroupContract.SideEffect> {
        fun imagePicked(file: File)
        fun cameraPermission(isGranted: Boolean)
        fun readExtStoragePermission(isGranted: Boolean)
        fun setGroup(group: ExtendedGroupModel?)
        fun onEnablePostingEdit(isEnabled: Boolean)
        fun onEnableChatEdit(isEnabled: Boolean)
        fun onSetActionsEdit(isEnabled: Boolean)
        fun onShowAdminsEdit(isEnabled: Boolean)
        fun onEnableLeaderboardsEdit(isEnabled: Boolean)
        fun onPrivateEdit(isEnabled: Boolean)
        fun onSecretEdit(isEnabled: Boolean)
        fun onGroupAboutEdit(text: String)
        fun navigateToMemberProfile(accountId: Long)
        fun uploadImageToServer(file: File)

        fun onGroupCodeEdit(text: String)
        fun onGroupCategoryEdit(text: String)
        fun onGroupTitleEdit(text: String)
        fun onGroupSubtitleEdit(text: String)
        fun onGroupTaglineEdit(text: String)
        fun onGroupPhoneEdit(text: String)
        fun onGroupAddressEdit(text: String)
        fun onGroupWebsiteEdit(text: String)
        fun onClickPendingMembers(groupId: Long)
        fun onClickGroupMembers(groupId: Long)
        fun onClickHandOffToMember(groupId: Long)
        fun onClickInviteMembers()
    }

    @Parcelize
    @Suppress("LongParameterList")
    data class State(
        val saving: Boolean = false,
        val handOffMemberId: Long? = null,
        val categoriesList: List<GroupCategory>? = emptyList(),
        val subcategoriesList: List<GroupSubcategory>? = emptyList(),
        val hasCameraPermission: Boolean = false,
        val hasExternalStoragePermission: Boolean = false,
        val showHandOff: Boolean = false,
        val membersList: List<GroupMemberModel>? = null,
        val membersCount: Int? = null,
        val pendingList: List<GroupMemberModel>? = null,
        val pendingCount: Int? = null,
        val group: ExtendedGroupModel? = null,
        val groupJoined: Boolean = true,
        val isShowGroupPosting: Boolean = true
    ) : Parcelable

    /**
     * Side effects are separate from State, so they are not saved or restored with the parcelled
     * state.
     */
    sealed class SideEffect {
        data class ApproveSuccessMessage(val name: String) : SideEffect()
        data class Error(val error: Text) : SideEffect()
        object RequestCameraPermission : SideEffect()
        object RequestExtStoragePermission : SideEffect()
        object EditSuccessMessage : SideEffect()
        object CheckPermissions : SideEffect()
    }

    /**
     * Navigation calls are suspend functions and must be called from a coroutine, for example
     * inside an Orbit intent.
     */
    @Suppress("TooManyFunctions")
    interface Router {
        suspend fun finish(group: ExtendedGroupModel)
        suspend fun goBack()
        suspend fun goBackToMainPage()
        suspend fun navigateToGroupMemberPendingPage(groupId: Long, groupName: String)
        suspend fun navigateInviteMembersPage(groupId: Long)
        suspend fun navigateToMemberProfile(accountId: Long)
        suspend fun navigateGroupMembersPage(groupId: Long, groupName: String, role: String, action: GroupMembersActions)

        /**
         * Unlike the other Router members, this call does not suspend. The Flow it returns must be
         * collected in a coroutine to receive member ids.
         */
        fun listenSelectedMemberId(): Flow<Long>
    }
}
