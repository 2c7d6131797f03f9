/*
 * Reducer that clears the channel comment loading flag without touching viewCommentsUi, so
 * comments already in state stay there.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelLoadChannelCommentsClosure1x3x1 : (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(
        context: SimpleContext<ChannelContract.State>
    ): ChannelContract.State = context.state.copy(isChannelCommentLoading = false)
}
