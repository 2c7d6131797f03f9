/*
 * Shows FloatingActions in an animated-visibility slot, passing it state.fabState and a callback
 * that forwards a mention string to onMentionClick.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dranevik.chats.ui.p2p.DirectChatContract

/**
 * Floating actions shown in the animated area of MainBottomBar.
 */
internal class DirectWidgetsMainBottomBarClosure1x1x1(
    private val state: DirectChatContract.State,
    private val onMentionClick: (String) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The forwarding lambda is remembered with onMentionClick as its key. FloatingActions
        // therefore gets the same instance across recompositions until a different callback
        // arrives.
        FloatingActions(
            state.fabState,
            remember(onMentionClick) { { mention: String -> onMentionClick(mention) } }
        )
    }
}
