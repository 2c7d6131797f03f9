/*
 * Declares the state, toast side effect and view-model API of the group member action screen.
 * saveSelectedParticipant takes a position and a participant, which come back as the nullable
 * selectedParticipant and selectedParticipantPosition. UIUpdate names which of three list changes
 * to apply: remove member, make admin or remove admin.
 */
package app.dranevik.chats.ui.fragments.group_members.actions

import app.dranevik.core.Text
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import org.orbitmvi.orbit.ContainerHost

interface GroupMemberActionContract {
    data class State(
        val isLoading: Boolean = false,
        val room: Room? = null,
        val uiUpdate: UIUpdate? = null
    )

    sealed interface SideEffect {
        data class ToastEffect(val text: Text) : SideEffect
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun navigateToProfile(accountId: String)
        fun removeMember(roomId: String, accountId: String)
        fun makeAdmin(roomId: String, accountId: String)
        fun removeAdmin(roomId: String, accountId: String)
        val selectedParticipant: Participants?
        val selectedParticipantPosition: Int?
        fun saveSelectedParticipant(position: Int, participants: Participants)
    }

    enum class UIUpdate {
        REMOVE_MEMBER,
        MAKE_ADMIN,
        REMOVE_ADMIN
    }
}
