/*
 * Builds the next channel state from the current one with only the comment loading flag turned on,
 * and copies every other field unchanged.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelDeleteCommentClosure1x1 :
    (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(context: SimpleContext<ChannelContract.State>): ChannelContract.State =
        context.state.copy(isChannelCommentLoading = true)
}
