/*
 * Declares the group details screen contract: the view model's actions, the router's suspend
 * navigation calls, and the Orbit state and side effects they share.
 */
package app.dranevik.groups.ui.fragments.details

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMemberModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface GroupDetailsContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun navigateToMemberProfile(accountId: Long)
        fun onClickMembers()
    }

    interface Router {
        suspend fun finish()
        suspend fun navigateToMemberProfile(accountId: Long)
        suspend fun navigateToMembersPage(groupId: Long, groupName: String, role: String)
    }

    /**
     * Error is the only side effect, so a when over SideEffect needs just one branch.
     */
    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
    }

    /**
     * Parcelable so the state can go into a Bundle; both fields default to null.
     */
    @Parcelize
    data class State(
        val group: ExtendedGroupModel? = null,
        val membersList: List<GroupMemberModel>? = null
    ) : Parcelable
}
