/*
 * Defines the pending-requests screen: the calls its view model accepts, the state it exposes, and
 * its one-shot events.
 */
package app.dranevik.groups.ui.fragments.pending_request

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.groups.model.GroupMemberModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface GroupPendingRequestContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun backClick()
        fun loadPendingRequest(searchText: String)
        fun loadMore()
        fun declineRequest(memberId: Long)
        fun approveRequest(member: GroupMemberModel)
    }

    /**
     * Parcelable so the state can be saved. groupId has no default and must always be given, and
     * endReached starts as true, so a fresh state reports no further pages.
     */
    @Parcelize
    data class State(
        val groupId: Long,
        val totalMembers: Int? = null,
        val pendingList: List<GroupMemberModel> = emptyList(),
        val endReached: Boolean = true,
        val isLoading: Boolean = false
    ) : Parcelable

    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
        data class ApproveSuccessMessage(val name: String) : SideEffect()
    }
}
