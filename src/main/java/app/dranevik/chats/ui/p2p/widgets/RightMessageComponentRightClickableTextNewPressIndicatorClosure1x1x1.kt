package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Resolve a press-indicator offset against the current text layout and dispatch the character offset to [onClick].
 * No-op if the layout result is not yet available.
 */
internal fun RightMessageComponentRightClickableTextNewPressIndicatorClosure1x1x1(
    layoutResult: MutableState<TextLayoutResult?>,
    onClick: (Int) -> Unit,
): (Offset) -> Unit = { offset ->
    val result = layoutResult.value
    if (result != null) {
        // Same lookup as the click closure, so press feedback and click resolve to the same
        // character offset.
        onClick(result.getOffsetForPosition(offset))
    }
}
