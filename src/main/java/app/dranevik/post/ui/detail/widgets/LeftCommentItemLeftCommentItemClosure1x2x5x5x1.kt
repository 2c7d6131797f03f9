/*
 * When invoked, it hands onMessageClick the offset stored in the shared state at that moment, so
 * the most recently recorded position is reported.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class LeftCommentItemLeftCommentItemClosure1x2x5x5x1(
        private val onMessageClick: (Offset) -> Unit,
        private val positionItemDelegate: MutableState<Offset>
): () -> Unit {

    override fun invoke() {
        onMessageClick.invoke(positionItemDelegate.value)
    }
}
