/*
 * A suspend handler that takes a FailureException but leaves the state unchanged and posts no side
 * effect.
 */
package app.dranevik.chats.ui.dialogs.reactions

import app.dranevik.network.FailureException

internal class ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x3 : suspend (FailureException) -> Unit {
    // Load failures are ignored.
    override suspend fun invoke(exception: FailureException) {
    }
}
