/*
 * Defines the contract for a chat-selection screen built on Orbit MVI: the view model holds a
 * State, emits SideEffects, takes user actions as Intent values through dispatch, and exposes
 * accounts and rooms as paged flows, with a Router for going back.
 */
package app.dranevik.dialog.ui.selection

import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.dialog.SharingScreensArgs
import app.dranevik.dialog.adapter.UserData
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface ChatSelectionContract {
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)

        val accounts: Flow<PagingData<UserChatSuggestion>>

        val roomList: Flow<PagingData<Room>>

        fun navigateBack()
    }

    /**
     * shareTypeId and shareType have no defaults, so every State needs them; pickedChats is a Set,
     * so a chat equal to one already picked is held only once.
     */
    data class State(
        val isLoading: Boolean = false,
        val shareTypeId: String,
        val shareType: SharingScreensArgs.ShareType,
        val pickedChats: Set<UserData> = setOf()
    )

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(
            val message: String,
            val shareNames: String
        ) : SideEffect()
    }

    interface Router {
        fun navigateBack()
    }

    sealed class Intent {
        object BackClick : Intent()
        object FabClick : Intent()
        data class SearchEdited(val text: String) : Intent()
        data class RoomRemoved(val userData: UserData) : Intent()
        data class RoomPicked(val userData: UserData) : Intent()
    }
}
