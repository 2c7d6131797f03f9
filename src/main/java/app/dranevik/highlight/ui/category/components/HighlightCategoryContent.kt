/*
 * Draws a highlight category screen: a cropped background image fills the screen, with a top bar
 * and a two-column grid laid over it. A non-empty description takes a full-width first row, and
 * each highlight then fills one cell, drawn with an alpha taken from the state's transparency
 * percentage. User actions leave only through dispatch.
 */
package app.dranevik.highlight.ui.category.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.highlight.ui.category.HighlightCategoryContract
import app.dranevik.post.component.CommonClass
import coil.compose.AsyncImage

/**
 * A highlight category: its background image, title and description, and a grid of its
 * highlights in the category's colours.
 */
@Composable
fun HighlightCategoryContent(
    state: HighlightCategoryContract.State,
    dispatch: (HighlightCategoryContract.Intent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Decorative, so it has no content description. Crop fills the screen without distortion.
        AsyncImage(
            model = state.backgroundImage,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // A null iconTextColor gives black text in the top bar.
            TopBar(
                title = state.title,
                onBackPressed = { dispatch(HighlightCategoryContract.Intent.BackPressed) },
                textColor = state.iconTextColor ?: "#000000",
                modifier = Modifier.fillMaxWidth(),
            )
            HighlightCategoryInnerContent(state = state, dispatch = dispatch)
        }
    }
}

@Composable
internal fun HighlightCategoryInnerContent(
    state: HighlightCategoryContract.State,
    dispatch: (HighlightCategoryContract.Intent) -> Unit,
) {
    val items: List<Any?> = state.highlightDtos
    // Converts a percentage to an alpha: a transparency of 40 gives 0.4f, and 100 gives 1f.
    val alpha = state.highlightBoxTransparency / 100f
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(8.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        // Checks for empty, not blank, so a description of only spaces still gets its own row.
        if (state.description.isNotEmpty()) {
            // maxLineSpan makes the description span both columns.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    text = state.description,
                    color = CommonClass.getColor(state.iconTextColor),
                    style = DranevikTheme.typography.smallCaption,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
        // key is null, so cells are tracked by position. Each highlight takes a single column.
        items(
            count = items.size,
            key = null,
            span = HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x3({ GridItemSpan(1) }, items),
            contentType = HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x4({ null }, items),
            itemContent = { i -> HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x5(items, state, alpha, dispatch).invoke(this, i) },
        )
    }
}
