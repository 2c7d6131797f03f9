package app.dranevik.media_center.ui.channel

import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles a failed comments load: shows the failure message as a toast, then reduces the state.
 */
internal class ChannelViewModelLoadChannelCommentsClosure1x3(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (FailureException) -> Unit {
    /**
     * The toast is posted before the reduce, so it is shown even if the following state update is
     * slow; the message text is passed through unchanged, null included.
     */
    override suspend fun invoke(e: FailureException) {
        syntax.postSideEffect(ChannelContract.SideEffect.Toast(e.message))
        syntax.reduce(ChannelViewModelLoadChannelCommentsClosure1x3x1)
    }
}
