/*
 * Supplies one shared no-op callback, so text layout passes have no side effects here.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.text.TextLayoutResult

/** Ignores the text layout result. */
internal object RightMessageComponentRightClickableTextNewClosure : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {}
}
