/*
 * Turns dispatchIntent into a no-argument callback that sends BackPressed each time it is invoked.
 */
package app.dranevik.chats.ui.p2p.widgets

import app.dranevik.chats.ui.p2p.DirectChatContract

internal class DirectWidgetsMainContentClosure1x1x1(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatchIntent(DirectChatContract.Intent.BackPressed)
    }
}
