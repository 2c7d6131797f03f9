/*
 * Orbit intent body that opens reactions for a message: it builds a ReactionHolder from the x and
 * y values, the message id and the current favourite emoji list, stores it in state, then posts
 * haptic feedback.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelShowReactionsClosure(
    private val x: Int,
    private val y: Int,
    private val messageId: String,
    private val model: DirectChatViewModel
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        val holder = DirectChatContract.ReactionHolder(
            x,
            y,
            messageId,
            model.favouriteEmojiProvider()
        )
        syntax.reduce {
            state.copy(
                reaction = holder
            )
        }
        // The effect is posted only after the reduce has completed.
        syntax.postSideEffect(DirectChatContract.SideEffect.MessageLongPressHapticFeedback)
    }
}
