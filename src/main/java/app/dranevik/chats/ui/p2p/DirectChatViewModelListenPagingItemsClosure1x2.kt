/*
 * Handles each paging state emitted for the room. It logs the item count under a debug tag and
 * passes the items to the view model's updateLinkMessages. It then reduces the Orbit state with a
 * reducer built from that same paging state.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.Pager
import app.dranevik.feature.chat.model.Message
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class DirectChatViewModelListenPagingItemsClosure1x2(
    private val viewModel: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (Pager.State<Message>) -> Unit {

    override suspend fun invoke(state: Pager.State<Message>) {
        Timber.tag("DIRECT_CHAT_DEBUG").d("roomPager items (${state.items.size})")
        viewModel.updateLinkMessages(state.items)
        // This reduction runs only after updateLinkMessages returns, so both steps work on the
        // same item list, in that order.
        syntax.reduce(DirectChatViewModelListenPagingItemsClosure1x2x1(state))
    }
}
