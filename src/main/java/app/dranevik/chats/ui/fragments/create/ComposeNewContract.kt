/*
 * Groups the types one screen needs under one interface: its State, its side effects, its intents,
 * a view model and a router. The view model is an Orbit ContainerHost over State and SideEffect,
 * so it publishes whole State snapshots plus one-off ToastEffect events, while Router navigation
 * is suspending and must run inside a coroutine.
 */
package app.dranevik.chats.ui.fragments.create

import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.profile.model.ChatMember
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting

import org.orbitmvi.orbit.ContainerHost

interface ComposeNewContract {
    /**
     * Every field has a default, so State() is a valid empty starting state; selectedMembers is a
     * separate list from members, so a selection can be kept while members is replaced.
     */
    data class State(
        val isLoading: Boolean = false,
        val initiatedRoom: Room? = null,
        val userAccount: List<UserChatSuggestion> = emptyList(),
        val apiName: String = "",
        val dataReceived: Boolean = false,
        val members: List<ChatMember> = emptyList(),
        val selectedMembers: List<ChatMember> = emptyList(),
        val userRole: String = "",
        val whiteLabelChatSetting: WhiteLabelChatSetting? = null
    )

    sealed interface SideEffect {
        data class ToastEffect(val text: String) : SideEffect
    }

    sealed interface Intent {
        object BackPressedIntent : Intent
        object DonePressedIntent : Intent
        data class EditSearchValue(val value: String) : Intent
        data class ToggleSelectMember(val member: ChatMember) : Intent
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun navigateBack()
        fun initChat(list: ArrayList<UserChatSuggestion>)
        fun navigateToDirectChat(room: Room)
        fun callUserList(searchText: String, pageNo: Int)
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToDirectChat(room: Room)
    }
}
