/*
 * Renders one cell of a lazy media grid as a composable function object taking the grid item scope
 * and a nullable media item. Non-null media appears as a square, padded GifItem, marked selected
 * when its id is in the shared selection list. The click handler is built from onItemClick and
 * that media.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.media.model.Media

internal class SelectGifWidgetsGifsGridClosure1x1(
    private val selection: State<List<String>>,
    private val onItemClick: (Media) -> Unit
) :
    @Composable (LazyGridItemScope, Media?) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, media: Media?) {
        // A null item renders nothing, leaving the cell empty.
        if (media != null) {
            // Reading selection.value here recomposes the cell whenever the selection state
            // changes.
            GifItem(
                media.file,
                Modifier.aspectRatio(1f).padding(4.dp),
                media.id in selection.value,
                onClick = SelectGifWidgetsGifsGridClosure1x1x1x1(onItemClick, media)
            )
        }
    }
}
