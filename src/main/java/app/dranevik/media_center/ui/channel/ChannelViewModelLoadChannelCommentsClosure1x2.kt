/*
 * Applies loaded channel comments to the screen state: each call runs a reduce that clears the
 * loading flag and stores the given ChannelCommentsUi as viewCommentsUi in one copy.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelLoadChannelCommentsClosure1x2(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
) : suspend (ChannelCommentsUi) -> Unit {
    override suspend fun invoke(ui: ChannelCommentsUi) {
        syntax.reduce {
            state.copy(
                isChannelCommentLoading = false,
                viewCommentsUi = ui
            )
        }
    }
}
