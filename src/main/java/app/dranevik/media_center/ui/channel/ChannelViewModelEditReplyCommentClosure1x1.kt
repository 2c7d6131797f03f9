/*
 * A reducer that marks a reply-comment edit as in progress by setting isChannelCommentLoading to
 * true.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelEditReplyCommentClosure1x1 :
    (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(context: SimpleContext<ChannelContract.State>): ChannelContract.State {
        // copy leaves every other state field unchanged.
        return context.state.copy(isChannelCommentLoading = true)
    }
}
