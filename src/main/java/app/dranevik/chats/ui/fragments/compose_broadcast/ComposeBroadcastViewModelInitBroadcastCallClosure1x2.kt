/*
 * Success handler for the broadcast call. Given the resulting Room, it clears the loading flag,
 * then asks the view model's router to open that room's direct chat.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.SideEffect
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State
import app.dranevik.feature.chat.model.Room

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelInitBroadcastCallClosure1x2(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: ComposeBroadcastViewModel,
) : suspend (Room) -> Unit {
    override suspend fun invoke(room: Room) {
        // Loading is turned off before navigation leaves this screen.
        syntax.reduce {
            state.copy(isLoading = false)
        }
        model.router.navigateToDirectChat(room)
    }
}
