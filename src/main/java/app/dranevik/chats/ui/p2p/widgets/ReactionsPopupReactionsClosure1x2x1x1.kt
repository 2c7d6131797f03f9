/*
 * Binds one emoji to a reaction callback, giving a no-argument function that reports that emoji
 * when called.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.feature.chat.model.Emoji

internal class ReactionsPopupReactionsClosure1x2x1x1 (
    private val onReactionPressed: (Emoji) -> Unit,
    private val emoji: Emoji
): () -> Unit {
    override fun invoke() {
       onReactionPressed.invoke(emoji)
    }
}
