/*
 * Declares the add-new-member screen's Orbit contract: its state, its toast side effect, and a
 * view model that pages user suggestions by search text and adds a selected list to a room.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import app.dranevik.core.Text
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import java.util.ArrayList
import org.orbitmvi.orbit.ContainerHost

interface AddNewMemberContract {

    sealed class SideEffect {
        data class ToastEffect(val text: Text) : SideEffect()
    }

    /**
     * Every field has a default, so State() starts empty and not loading.
     */
    data class State(
        val isLoading: Boolean = false,
        val userAccount: List<UserChatSuggestion> = emptyList(),
        val apiName: String = "",
        val dataReceived: Boolean = false
    )

    interface ViewModel : ContainerHost<State, SideEffect> {

    fun callUserList(searchText: String, pageNo: Int)

    fun addMembersToRoom(selectedMemberList : ArrayList<UserChatSuggestion>)

    }

    interface Router {

    }
}
