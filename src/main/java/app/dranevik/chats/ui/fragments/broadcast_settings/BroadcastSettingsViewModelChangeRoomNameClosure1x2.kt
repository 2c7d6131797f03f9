/*
 * Reducer for a successful rename: it writes roomName onto the view model's room, then returns a
 * state copy holding that room, with isLoading false.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BroadcastSettingsViewModelChangeRoomNameClosure1x2(
    private val model: BroadcastSettingsViewModel,
    private val roomName: String,
) : (SimpleContext<BroadcastSettingsContract.State>) -> BroadcastSettingsContract.State {
    override fun invoke(
        context: SimpleContext<BroadcastSettingsContract.State>,
    ): BroadcastSettingsContract.State {
        // This must run before the copy is built, so that the new state's room carries the new
        // name.
        model.room.name = roomName
        return context.state.copy(room = model.room, isLoading = false)
    }
}
