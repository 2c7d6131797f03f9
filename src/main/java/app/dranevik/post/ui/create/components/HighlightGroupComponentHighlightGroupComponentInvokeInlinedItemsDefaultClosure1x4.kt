/*
 * Builds the body for each highlight in a lazy row. It takes the HighlightItem at the given index
 * and renders a 72 by 110 dp HighlightGroupItem. Taps go to onItemClicked, and
 * onDeleteActionClicked is handed over as onPressed along with the item's highlightId.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.compose.rippleClickable
import app.dranevik.feature.highlight.api.network.response.HighlightItem

/**
 * A null title shows as empty text and a null isCustom counts as false. The ripple is unbounded,
 * so it can spread past the item's size. Each click lambda captures the item read for that index.
 */
@Suppress("FunctionName")
fun HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x4(
    items: List<HighlightItem>,
    onDeleteActionClicked: (id: String) -> Unit,
    onItemClicked: (item: HighlightItem) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index: Int ->
    val item = items[index]
    HighlightGroupItem(
        imageModel = item.icon,
        title = item.title.orEmpty(),
        id = item.highlightId,
        isCustom = item.isCustom ?: false,
        onPressed = onDeleteActionClicked,
        modifier = Modifier
            .size(72.dp, 110.dp)
            .rippleClickable(
                indication = ripple(bounded = false),
                onClick = { onItemClicked(item) }
            )
    )
}
