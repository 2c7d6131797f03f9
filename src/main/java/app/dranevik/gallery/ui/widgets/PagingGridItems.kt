/*
 * Lets a lazy grid show paged items directly, with each cell reading its item by index.
 */
package app.dranevik.gallery.ui.widgets

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/** One grid cell per loaded position of the paged items; the content gets null for a position not loaded yet. */
fun <T : Any> LazyGridScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyGridItemScope.(value: T?) -> Unit,
) {
    // Indexing LazyPagingItems during composition also reports which position is on screen, and
    // that is what prompts Paging to load further pages.
    items(count = items.itemCount) { index ->
        itemContent(items[index])
    }
}
