/*
 * Suspend callback for reaction removal events; it holds no state and changes nothing when
 * invoked.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.ReactionRemove

internal class DirectChatViewModelInstallReactionsClosure1x2x1 : suspend (ReactionRemove) -> Unit {
    override suspend fun invoke(remove: ReactionRemove) {
        // Reaction removals are ignored.
    }
}
