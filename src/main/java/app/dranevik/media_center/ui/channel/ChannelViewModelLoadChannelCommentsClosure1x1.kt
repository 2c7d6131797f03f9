/*
 * Reducer that marks channel comments as loading by copying state with isChannelCommentLoading set
 * and every other field unchanged.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelLoadChannelCommentsClosure1x1 : (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(
        context: SimpleContext<ChannelContract.State>
    ): ChannelContract.State = context.state.copy(isChannelCommentLoading = true)
}
