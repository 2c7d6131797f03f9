/*
 * Defines the orbit MVI contract for the group-members screen. State holds the room, loading and
 * update flags, and the member list. ViewModel exposes member and admin actions over a
 * ContainerHost of State and SideEffect. SideEffect carries toast text.
 */
package app.dranevik.chats.ui.fragments.group_members

import app.dranevik.core.Text
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room

import org.orbitmvi.orbit.ContainerHost

interface GroupMembersContract {
    interface Router {
    }

    data class State(
        val room: Room,
        val isLoading: Boolean = false,
        val isContentUpdated: Boolean = false,
        var groupMembers: List<Participants> = emptyList(),
    )

    interface ViewModel: ContainerHost<State, SideEffect> {
        val room: Room

        val accountSource: AccountSource

        fun loadMore()

        fun getGroupMembers()

        /**
         * makeAdmin and removeAdmin identify a member by list position, whereas removeMember takes
         * the Participants object itself.
         */
        fun makeAdmin(position: Int)

        fun removeAdmin(position: Int)

        fun removeMember(participants: Participants)

    }

    sealed interface SideEffect {
        data class ToastEffect(val text: Text): SideEffect
    }
}
