/*
 * Reducer that records the given mute flag on the view model's room and returns a state copy with
 * loading cleared.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BroadcastSettingsViewModelMuteNotificationsClosure1x3(private val viewModel: BroadcastSettingsViewModel, private val isMute: Boolean) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        // Mutates the shared room in place; the copy below reuses that same reference.
        viewModel.room.isMute = isMute
        return context.state.copy(room = viewModel.room, isLoading = false)
    }
}
