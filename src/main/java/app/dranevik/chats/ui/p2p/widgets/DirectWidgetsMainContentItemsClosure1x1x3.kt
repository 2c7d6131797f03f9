/*
 * Offset callback with an empty body, so any invocation has no effect.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.geometry.Offset

internal object DirectWidgetsMainContentItemsClosure1x1x3 : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
