/*
 * Reducer for a successful image change: it stores url as the avatar of the view model's room and
 * returns a state copy with imageLoading false.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BroadcastSettingsViewModelChangeGroupImageClosure1x1(
    private val model: BroadcastSettingsViewModel,
    private val url: String,
) : (SimpleContext<BroadcastSettingsContract.State>) -> BroadcastSettingsContract.State {
    override fun invoke(
        context: SimpleContext<BroadcastSettingsContract.State>,
    ): BroadcastSettingsContract.State {
        // The avatar is written to model.room itself, and only imageLoading changes in the
        // returned copy.
        model.room.avatar = url
        return context.state.copy(imageLoading = false)
    }
}
