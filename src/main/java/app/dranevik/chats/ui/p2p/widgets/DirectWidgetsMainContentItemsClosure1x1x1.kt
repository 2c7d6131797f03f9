/*
 * Tap-offset callback that ignores its position and does nothing.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.geometry.Offset

internal object DirectWidgetsMainContentItemsClosure1x1x1 : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
