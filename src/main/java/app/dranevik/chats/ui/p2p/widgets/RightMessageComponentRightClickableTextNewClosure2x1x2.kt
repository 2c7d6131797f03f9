package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Resolve a click offset against the current text layout and dispatch the character offset to [onClick].
 * No-op if the layout result is not yet available.
 */
internal fun RightMessageComponentRightClickableTextNewClosure2x1x2(
    layoutResult: MutableState<TextLayoutResult?>,
    onClick: (Int) -> Unit,
): (Offset) -> Unit = { offset ->
    val result = layoutResult.value
    if (result != null) {
        // Taps that arrive before the first layout pass are dropped rather than queued, so early
        // clicks never reach onClick.
        onClick(result.getOffsetForPosition(offset))
    }
}
