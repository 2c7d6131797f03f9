/*
 * Handles a picked emoji by dispatching two intents in order: InstallReaction for the holder's
 * message, then CloseMessageMoreOption.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.feature.chat.model.Emoji

internal class DirectWidgetsMainContentClosure3x1x2(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
    private val reaction: DirectChatContract.ReactionHolder,
) : (Emoji) -> Unit {
    /**
     * The messageId is read from the holder at each call rather than at construction.
     */
    override fun invoke(emoji: Emoji) {
        dispatchIntent(
            DirectChatContract.Intent.InstallReaction(
                emoji = emoji,
                messageId = reaction.messageId,
            )
        )
        // This intent is sent second, so the sink receives the reaction install before the close
        // request.
        dispatchIntent(
            DirectChatContract.Intent.CloseMessageMoreOption
        )
    }
}
