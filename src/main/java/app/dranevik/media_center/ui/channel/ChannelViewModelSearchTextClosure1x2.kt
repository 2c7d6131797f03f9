package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that clears the mention query and restores the fab state.
 */
internal object ChannelViewModelSearchTextClosure1x2 :
    (SimpleContext<ChannelContract.State>) -> ChannelContract.State {

    /**
     * Clears the mention query and returns to the plain fab state, undoing what the mention search
     * reducer set.
     */
    override fun invoke(context: SimpleContext<ChannelContract.State>): ChannelContract.State {
        return context.state.copy(
            currentMention = null,
            fabState = ChannelContract.FabState.Fab
        )
    }
}
