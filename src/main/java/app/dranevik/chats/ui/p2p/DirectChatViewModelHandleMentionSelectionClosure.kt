/*
 * Completes a mention pick: posts a ReplaceMention side effect with the chosen mention, then sets
 * fabState back to Fab in state.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelHandleMentionSelectionClosure(
    private val mention: String,
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        // A trailing space is added, so "@ann" becomes "@ann " and typing can go on after it.
        syntax.postSideEffect(DirectChatContract.SideEffect.ReplaceMention("$mention "))
        syntax.reduce { state.copy(fabState = DirectChatContract.FabState.Fab) }
    }
}
