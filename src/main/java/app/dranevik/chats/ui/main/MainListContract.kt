/*
 * Defines the orbit MVI contract for the chat room list. The ViewModel exposes State and
 * SideEffect through its ContainerHost container. UI events arrive either as Intent objects
 * through dispatch or as direct method calls, and navigation goes through the suspending Router.
 */
package app.dranevik.chats.ui.main

import app.dranevik.core.Text
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.model.Room
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import org.orbitmvi.orbit.ContainerHost

interface MainListContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun accountSource(): AccountSource
        fun dispatch(intent: Intent)
        fun searchRoom(value: String)
        fun refreshScreen()
        fun loadMoreRoom()
        fun deleteRoom(roomId: String)
        fun leaveRoom(roomId: String)
        fun explodeRoom(roomId: String)
        fun muteChat(room: Room)
        fun handoffGroup(room: Room)
        fun navigateToProfile(accountId: String)
    }

    /**
     * isMute is a nullable Boolean, so it can be true, false or unset; the State() factory starts
     * it, apiName and payLoad as null.
     */
    data class State(
        val rooms: List<Room>,
        val isLoading: Boolean,
        val searchedRooms: List<Room>,
        val apiName: MainListAPI?,
        val payLoad: LiveMessagePayload? = null,
        val selectedRoomId: String,
        val userrole: String = "",
        val isMute: Boolean?,
        val username:String = "",
        val currentAccountId: String = "",
        val roomReceived: Boolean,
        val whiteLabelChatSetting: WhiteLabelChatSetting? = null
    )

    sealed interface SideEffect {
        data class ToastEffect(val text: Text) : SideEffect
        /**
         * Carries no data, so a single object instance serves every emission.
         */
        object ClearList: SideEffect
    }

    sealed class Intent {
        object ComposeNewClick : Intent()
        object BackClick : Intent()
        object BroadcastClick : Intent()
        data class DirectChatClick(val room: Room) : Intent()
    }

    /**
     * All navigation methods suspend, so callers must invoke them from a coroutine.
     */
    interface Router {
        suspend fun navigateToDirect(room: Room)
        suspend fun navigateBack()
        suspend fun navigateBroadcastScreen()
        suspend fun navigateToComposeNew()
        suspend fun navigateToGroupHandoff(room: Room)
    }
}
