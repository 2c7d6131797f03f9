/*
 * Reducer that returns the current state with fabState set back to Fab and every other field kept.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

val searchTextResetFab: (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State = {
    it.state.copy(
        fabState = ChannelPostContract.FabState.Fab
    )
}
