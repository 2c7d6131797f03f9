/*
 * Stores a loaded list of reaction details into the screen state through an Orbit reducer,
 * replacing whatever list the state held before.
 */
package app.dranevik.chats.ui.dialogs.reactions

import app.dranevik.feature.chat.model.ReactionDetail
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x2(
    private val syntax: SimpleSyntax<
            ReactionsDetailContract.State,
            ReactionsDetailContract.SideEffect,
            >,
) : suspend (List<ReactionDetail>) -> Unit {
    override suspend fun invoke(details: List<ReactionDetail>) {
        // An empty list still replaces the previous one.
        syntax.reduce { state.copy(reactionDetails = details) }
    }
}
