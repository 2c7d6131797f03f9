/*
 * Reducer that blanks the avatar on the view model's room object, then returns a state copy
 * holding that room with loading cleared.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BroadcastSettingsViewModelRemoveGroupImageClosure1x2(private val viewModel: BroadcastSettingsViewModel) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        viewModel.room.avatar = ""
        return context.state.copy(room = viewModel.room, isLoading = false)
    }
}
