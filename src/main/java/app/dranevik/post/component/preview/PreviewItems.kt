/*
 * Preview helpers built on Grid: a fixed three-column grid, a grid sized by its cell count, and
 * simple tiles to fill the cells.
 */
package app.dranevik.post.component.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dranevik.post.component.Grid
import app.dranevik.post.component.GridScope

/** A grid of three columns for previews. */
@Composable
internal fun Composer(content: @Composable GridScope.() -> Unit) {
    Grid(columns = 3, modifier = Modifier.fillMaxWidth(), content = content)
}

/** count sample cells side by side, up to three per row, each drawn by cell. */
@Composable
internal fun MediaGrid(count: Int, cell: @Composable () -> Unit) {
    // A count of 0 or less draws nothing. Otherwise the grid has at most three columns: count 2
    // gives 2 columns and count 5 gives 3.
    if (count <= 0) return
    Grid(columns = minOf(count, 3), modifier = Modifier.fillMaxWidth()) {
        repeat(count) { Box { cell() } }
    }
}

/** A numbered grey tile. */
@Composable
internal fun Thumbnail(modifier: Modifier = Modifier, i: Int, content: @Composable BoxScope.() -> Unit) {
    // The index text is drawn first, so the caller's content is drawn on top of it.
    Box(modifier = modifier.background(Color.LightGray), contentAlignment = Alignment.Center) {
        Text(text = "$i")
        content()
    }
}

/** A placeholder media cell of the given size showing how many items the grid holds. */
@Composable
internal fun MockMediaItem(count: Int, width: Dp, height: Dp, modifier: Modifier = Modifier, color: Long = 0xFF9E9E9E) {
    // color is an ARGB Long handed to Color. count is only displayed and plays no part in the
    // size.
    Box(modifier = modifier.size(width, height).background(Color(color)), contentAlignment = Alignment.Center) {
        Text(text = "$count")
    }
}
