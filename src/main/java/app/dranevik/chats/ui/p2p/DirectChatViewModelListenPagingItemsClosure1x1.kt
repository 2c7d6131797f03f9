/*
 * Reducer that copies the view model's room avatar, name and participant count, plus the account
 * id as a string, into the chat state and leaves other fields unchanged.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelListenPagingItemsClosure1x1(private val viewModel: DirectChatViewModel) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            avatar = viewModel.room.avatar,
            title = viewModel.room.name,
            participantCount = viewModel.room.participantsCount,
            myAccountId = viewModel.accountSource.accountId.toString(),
        )
    }
}
