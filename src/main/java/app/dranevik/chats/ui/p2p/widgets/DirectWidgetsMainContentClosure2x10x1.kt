/*
 * Turns dispatchIntent into a callback that takes a message id and dispatches MessageDeleteClicked
 * with that id.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.chats.ui.p2p.DirectChatContract

internal class DirectWidgetsMainContentClosure2x10x1(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        dispatchIntent(DirectChatContract.Intent.MessageDeleteClicked(id))
    }
}
