/*
 * Declares the contract for the broadcast settings screen: the state held by an Orbit container,
 * the one-off side effects it emits, the navigation a router performs, and the actions the view
 * can call on the view model.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import android.net.Uri
import app.dranevik.core.Text
import app.dranevik.feature.chat.model.Room
import org.orbitmvi.orbit.ContainerHost

interface BroadcastSettingsContract {
    /**
     * Both loading flags default to false, so a room alone is enough to build the initial state.
     */
    data class State(
        val room: Room,
        val imageLoading: Boolean = false,
        val isLoading: Boolean = false,
    )

    interface Router {
        suspend fun navigateToDirectChat(room: Room)
        suspend fun backMainScreen()
        suspend fun navigateToMembersPage(room: Room)
        /**
         * Unlike the other routes, this one takes tag ids instead of a room.
         */
        suspend fun openMembersScreen(tags: List<Int>)
    }

    sealed class SideEffect {
        object SomethingWentWrong : SideEffect()
        object CannotGetFile : SideEffect()
        object UriMalformed : SideEffect()
        data class ToastEffect(val text: Text) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun membersCountClicked()
        fun explodeGroupChat()
        fun muteNotifications()
        fun imagePicked(uri: Uri?)
        fun removeGroupImage()
        fun changeRoomName(roomName: String)
        fun leaveGroup()
        fun onClickMembers()

        val room: Room
        fun navigateBackToDirectChat(room: Room)
    }
}
