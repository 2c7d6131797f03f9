/*
 * Runs when the direct chat starts: tells the open-chat tracker which room was opened, then fills
 * the state's header fields from the view model's room.
 */
package app.dranevik.chats.ui.p2p

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelInitClosure1x1(
    private val viewModel: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openChatTracker.chatOpened(viewModel.room.id)
        // Name, avatar, type, participant count and owner come from the room; all other state
        // fields keep their values.
        syntax.reduce {
            state.copy(
                title = viewModel.room.name,
                avatar = viewModel.room.avatar,
                roomType = viewModel.room.type,
                participantCount = viewModel.room.participantsCount,
                member = viewModel.room.owner,
            )
        }
    }
}
