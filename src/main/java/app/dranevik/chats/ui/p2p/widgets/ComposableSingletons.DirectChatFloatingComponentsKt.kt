/*
 * Holds a preview lambda that shows FloatingActions in the Fab state, with a mention callback that
 * ignores the string it receives.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import app.dranevik.chats.ui.p2p.DirectChatContract

internal object ComposableSingletonsDirectChatFloatingComponentsKt {
  internal val floatingActionsPreview: @Composable () -> Unit = {
    FloatingActions(fabState = DirectChatContract.FabState.Fab, onMentionClicked = { _: String -> })
  }
}
