/*
 * Turns dispatchIntent into a callback that takes a user id and dispatches MentionSelected with
 * that id.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.chats.ui.p2p.DirectChatContract

internal class DirectWidgetsMainContentClosure2x14x1(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
) : (String) -> Unit {
    override fun invoke(userId: String) {
        dispatchIntent(DirectChatContract.Intent.MentionSelected(userId))
    }
}
