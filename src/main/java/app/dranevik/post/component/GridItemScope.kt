/*
 * Lets each grid cell read its own size. items wraps every cell in BoxWithConstraints and exposes
 * that box's maxWidth and maxHeight through GridItemScope, then calls the cell's content with its
 * index.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * What a grid cell knows about itself: the room its cell gives it.
 */
interface GridItemScope {
    val maxWidth: Dp
    val maxHeight: Dp
}

/**
 * Adds count cells to the grid, each drawn by itemContent with its index and the size of its cell.
 */
@Composable
fun GridScope.items(count: Int, itemContent: @Composable GridItemScope.(index: Int) -> Unit) {
    // Each index adds exactly one child to the grid, and a count of 0 or less adds none. An
    // unbounded side reads as Dp.Infinity.
    repeat(count) { index ->
        BoxWithConstraints {
            val cell = object : GridItemScope {
                override val maxWidth: Dp = this@BoxWithConstraints.maxWidth
                override val maxHeight: Dp = this@BoxWithConstraints.maxHeight
            }
            cell.itemContent(index)
        }
    }
}
