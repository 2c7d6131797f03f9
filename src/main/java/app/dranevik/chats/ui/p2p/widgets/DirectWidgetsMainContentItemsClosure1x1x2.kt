/*
 * Press-gesture handler that closes the message options by dispatching CloseMessageMoreOption on
 * each press, ignoring the scope and offset.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import app.dranevik.chats.ui.p2p.DirectChatContract

internal class DirectWidgetsMainContentItemsClosure1x1x2(
    private val dispatchIntent: (DirectChatContract.Intent) -> Unit,
) : suspend (PressGestureScope, Offset) -> Unit {
    /**
     * Release is never awaited on the scope, so the call returns right after dispatching.
     */
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        dispatchIntent(
            DirectChatContract.Intent.CloseMessageMoreOption
        )
    }
}
