package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.runtime.Composable
import app.dranevik.chats.ui.fragments.create.ComposeNewContract

/**
 * Holds a single shared instance of the chat creation content, built once by this object rather
 * than per call.
 */
internal object `ComposableSingletons$CreateChatContentKt` {
  // Preview content: the chat creation screen with a default state and a no-op intent handler
  internal val createChatContentPreview: @Composable () -> Unit = {
    CreateChatContent(state = ComposeNewContract.State(), text = "", intent = {
    })
  }
}
