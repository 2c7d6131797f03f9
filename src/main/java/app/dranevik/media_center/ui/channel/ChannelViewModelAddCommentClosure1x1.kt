/*
 * Reducer that marks a comment request as in progress by setting isChannelCommentLoading on a copy
 * of the current state.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelAddCommentClosure1x1 :
    (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(context: SimpleContext<ChannelContract.State>): ChannelContract.State =
        context.state.copy(isChannelCommentLoading = true)
}
