/*
 * Wraps a long-click handler as a tap callback that discards the tap position.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.geometry.Offset

internal fun RightMessageComponentRightClickableTextNewClosure2x1x1(onLongClick: () -> Unit): (Offset) -> Unit =
    { onLongClick() }
