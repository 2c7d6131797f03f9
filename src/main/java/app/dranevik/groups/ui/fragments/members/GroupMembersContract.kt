/*
 * Defines the group members screen contract: the view model is an Orbit ContainerHost publishing
 * State and SideEffect values, Router exposes suspending navigation calls, and side effects carry
 * one-shot results such as an error text.
 */
package app.dranevik.groups.ui.fragments.members

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.groups.model.GroupMemberModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface GroupMembersContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun backClick()
        fun navigateToMemberProfile(accountId: Long)
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun finish(adminID: Long)
        suspend fun navigateToMemberProfile(accountId: Long)
        suspend fun navigateToMainScreen()
        suspend fun navigateToGroupMemberPendingPage(groupId: Long, groupName: String)
    }

    /**
     * State is Parcelable so it fits in a Bundle; counts default to null rather than zero, and
     * endReached defaults to true while both lists start empty.
     */
    @Parcelize
    data class State(
        val groupId: Long,
        val totalMembers: Int? = null,
        val membersList: List<GroupMemberModel> = emptyList(),
        val pendingList: List<GroupMemberModel> = emptyList(),
        val pendingCount: Int? = null,
        val endReached: Boolean = true,
        val isLoading: Boolean = false
    ) : Parcelable

    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
        data class ApproveSuccessMessage(val name: String) : SideEffect()
        object HandoffSuccess : SideEffect()
    }
}
