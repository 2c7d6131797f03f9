/*
 * Keeps the state for one room's settings screen and runs the screen's actions as Orbit intents.
 * The room comes from SavedStateHandle, and construction fails if it is absent. Mute and delete
 * both set isLoading, call a use case and branch on Try. On failure they post a toast with the
 * exception message and clear loading. On success they update the room or navigate away.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.dranevik.chats.ChatsScreens
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.Try
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class OneOnOneSettingsViewModel @Inject constructor(
    private val router: Router,
    private val muteNotificationsUseCase: MessageUseCases.EditChatSettings,
    private val listMediaLinksUseCase: MessageUseCases.ListMediaLinks,
    private val deleteRoomUseCase: MessageUseCases.DeleteRoom,
    savedStateHandle: SavedStateHandle,
) : OneOnOneContract.ViewModel, ViewModel() {

    /**
     * Throws IllegalArgumentException if no Room is stored under ROOM, so the view model cannot
     * exist without one.
     */
    private val room = savedStateHandle.get<Room>(ROOM)
        ?: throw IllegalArgumentException("Room Id not found")

    override val container: Container<OneOnOneContract.State, OneOnOneContract.SideEffect> =
        container<OneOnOneContract.State, OneOnOneContract.SideEffect>(
            OneOnOneContract.State(room = room)
        )


    override fun muteNotifications() = intent {
        // Requested mute state is the opposite of the current one
        val isMute = !room.isMute
        // For example, with room.isMute false the request carries true.
        val request = EditChatSettingsRequest(room.id, isMute, "active")
        reduce {
            state.copy(isLoading = true)
        }
        // A failure leaves room.isMute untouched, so the next tap sends the same request again.
        when (val result = muteNotificationsUseCase(request)) {
            is Try.Failure -> {
                postSideEffect(OneOnOneContract.SideEffect.ToastEffect(result.exception.message))
                reduce {
                    state.copy(isLoading = false)
                }
            }
            is Try.Success -> {
                // Updates the same room object this view model holds, so the next toggle starts
                // from the new value. After muting, the next call sends false.
                room.isMute = isMute
                reduce {
                    state.copy(isLoading = false, room = room)
                }
            }
        }
    }

    override fun deleteConversation() = intent {
        reduce {
            state.copy(isLoading = true)
        }
        when (val result = deleteRoomUseCase(room.id)) {
            is Try.Failure -> {
                postSideEffect(OneOnOneContract.SideEffect.ToastEffect(result.exception.message))
                reduce {
                    state.copy(isLoading = false)
                }
            }
            is Try.Success -> {
                reduce {
                    state.copy(isLoading = false)
                }
                // Returns to the main chats screen, leaving this settings screen once the room is
                // deleted.
                router.backTo(ChatsScreens.MainScreen())
            }
        }
    }

    override fun onProfileClicked() {
        // Does nothing when addedBy is null.
        room.addedBy?.let { router.navigateTo(ProfileScreens.ProfileScreen(it)) }
    }
}
