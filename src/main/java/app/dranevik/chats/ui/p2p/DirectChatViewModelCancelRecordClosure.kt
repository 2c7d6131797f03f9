package app.dranevik.chats.ui.p2p

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Leaves recording mode by switching the composer back to text input.
internal class DirectChatViewModelCancelRecordClosure :
    suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    /**
     * Runs as an Orbit intent body; the reduce is its only step, so no side effect is posted.
     */
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        syntax.reduce {
            // Only inputType changes, so reply, edit and selection stay as they were.
            state.copy(inputType = DirectChatContract.InputType.Text)
        }
    }
}
