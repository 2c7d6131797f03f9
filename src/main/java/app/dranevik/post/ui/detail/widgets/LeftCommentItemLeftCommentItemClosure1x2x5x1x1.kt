/*
 * When invoked, it passes onMessageClick the offset currently held in the shared state, read at
 * call time rather than when the object was built.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class LeftCommentItemLeftCommentItemClosure1x2x5x1x1(
        private val onMessageClick: (Offset) -> Unit,
        private val positionItemDelegate: MutableState<Offset>
) : () -> Unit {
    override fun invoke() {
        onMessageClick(positionItemDelegate.value)
    }
}
