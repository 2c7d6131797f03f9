/*
 * Embeds the vanniktech EmojiView, a classic Android view, in Compose through AndroidView at full
 * width and a fixed 400 dp height. A tapped emoji's unicode string is wrapped in an EmojiModel,
 * and InstallReaction is dispatched for the holder's message. Unlike the quick-reaction callback,
 * it does not also close the options panel.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.feature.chat.model.EmojiModel

import com.vanniktech.emoji.EmojiView
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener
import com.vanniktech.emoji.listeners.OnEmojiClickListener

internal class DirectWidgetsMainContentClosure3x2x2(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
    private val reaction: DirectChatContract.ReactionHolder,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Captured during composition because the factory lambda below cannot read LocalView; it
        // becomes setUp's first argument.
        val localView = LocalView.current
        // The factory builds the view once, and each tap still reads messageId from the holder.
        AndroidView(
            factory = { context ->
                EmojiView(context).apply {
                    // Backspace clicks get an empty listener and the last argument is null, so
                    // only emoji clicks have an effect.
                    setUp(
                        localView,
                        OnEmojiClickListener { emoji ->
                            dispatchIntent(
                                DirectChatContract.Intent.InstallReaction(
                                    emoji = EmojiModel(emoji = emoji.unicode),
                                    messageId = reaction.messageId,
                                )
                            )
                        },
                        OnEmojiBackspaceClickListener {},
                        null,
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
        )
    }
}
