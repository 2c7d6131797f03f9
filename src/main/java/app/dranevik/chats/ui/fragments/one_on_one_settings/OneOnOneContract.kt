/*
 * Declares the one-on-one chat settings contract for an Orbit MVI ViewModel: State holds the room
 * and a loading flag, and toasts are sent as SideEffect.ToastEffect.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings

import app.dranevik.core.Text
import app.dranevik.feature.chat.model.Room

import org.orbitmvi.orbit.ContainerHost

interface OneOnOneContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun onProfileClicked()
        fun muteNotifications()
        fun deleteConversation()
    }

    data class State(
        val isLoading: Boolean = false,
        val room: Room
    )

    interface SideEffect {
        data class ToastEffect(val text: Text) : SideEffect
    }

    interface Router
}
