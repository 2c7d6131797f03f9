/*
 * Handles a failed comment deletion by only clearing the comment loading flag; the failure is
 * neither reported through a side effect nor stored in state.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.network.FailureException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelDeleteCommentClosure1x2x2(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        syntax.reduce { state.copy(isChannelCommentLoading = false) }
    }
}
