/*
 * Handles an attach press by posting the OpenAttachmentDialog side effect through the Orbit syntax
 * it is given, without reading or changing any state.
 */
package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DirectChatViewModelOnAttachPressedClosure :
    suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        syntax.postSideEffect(DirectChatContract.SideEffect.OpenAttachmentDialog)
    }
}
