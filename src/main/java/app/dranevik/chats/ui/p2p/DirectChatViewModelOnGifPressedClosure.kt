/*
 * Runs as an Orbit intent body that only posts SideEffect.GIF; it never reduces, so State stays
 * exactly as it was.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DirectChatViewModelOnGifPressedClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.postSideEffect(SideEffect.GIF)
    }
}
