/*
 * Each time it is invoked with new layout coordinates, it writes the layout's root-relative
 * position into the shared offset state, where the click handlers that share this state later read
 * it.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class LeftCommentItemLeftCommentItemClosure1x2x4x1x1(
        private val positionItemDelegate: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        positionItemDelegate.value = coordinates.positionInRoot()
    }
}
