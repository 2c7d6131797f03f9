/*
 * Orbit intent body that makes a message the target of share actions by storing it in state, then
 * posts the same long-press haptic effect used for reactions.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelShowShareActionsClosure(
    private val message: Message
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        // Any previously stored share target is replaced, so only one message holds it at a time.
        syntax.reduce { state.copy(shareActionForMessage = message) }
        syntax.postSideEffect(DirectChatContract.SideEffect.MessageLongPressHapticFeedback)
    }
}
