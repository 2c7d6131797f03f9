/*
 * Wraps a reaction callback and one emoji as a no-argument function that forwards that emoji.
 */
package app.dranevik.post.ui.detail.widgets

import app.dranevik.feature.chat.model.Emoji

internal class ReactionsPopupReactionsClosure1x1x1x1(
    private val onReactionPressed: (Emoji) -> Unit,
    private val emoji: Emoji
) : () -> Unit {
    override fun invoke() {
        onReactionPressed(emoji)
    }
}
