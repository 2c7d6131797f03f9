/*
 * Turns a per-item key function into the index-based form a lazy list calls.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.feature.highlight.api.network.response.HighlightItem

/**
 * The index must lie within items, or the lookup throws.
 */
@Suppress("FunctionName")
fun HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x2(
    key: (item: HighlightItem) -> Any,
    items: List<HighlightItem>
): (Int) -> Any = { index: Int -> key(items[index]) }
