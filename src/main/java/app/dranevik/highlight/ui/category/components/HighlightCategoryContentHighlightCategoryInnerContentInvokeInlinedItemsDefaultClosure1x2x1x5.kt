/*
 * Draws one lazy grid cell. It looks up the item at the given index, casts it to HighlightDto and
 * shows it with HighlightCategoryItem, using the colors from state and the captured alpha. A click
 * on the padded cell runs a closure built from the item and dispatch, so the resulting intent goes
 * back through the caller's dispatch function.
 */
package app.dranevik.highlight.ui.category.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dranevik.compose.rippleClickable
import app.dranevik.coreui.extentions.px
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.highlight.ui.category.HighlightCategoryContract

class HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x5(
    private val items: List<Any?>,
    private val state: HighlightCategoryContract.State,
    private val alpha: Float,
    private val dispatch: (action: HighlightCategoryContract.Intent) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the list holds anything other than a HighlightDto
        // at this index.
        val item = items[index] as HighlightDto
        // Null colors in state fall back to "#000000". The padding is applied before
        // rippleClickable, so the padded area also reacts to clicks and shows the ripple.
        HighlightCategoryItem(
            icon = item.icon,
            title = item.title,
            textColor = state.iconTextColor ?: "#000000",
            highlightBoxColor = state.highlightBoxColor ?: "#000000",
            alpha = alpha,
            modifier = Modifier
                .padding(16.px.toDp(LocalContext.current).dp)
                .rippleClickable(
                    indication = ripple(),
                    onClick = HighlightCategoryContentHighlightCategoryInnerContentClosure1x2x1x1x1(item, dispatch),
                ),
        )
    }
}
