/*
 * Turns a per-item content-type function into the index-based form a lazy list calls.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.feature.highlight.api.network.response.HighlightItem

/**
 * A null result is passed on unchanged, and an out-of-range index throws.
 */
@Suppress("FunctionName")
fun HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x3(
    contentType: (item: HighlightItem) -> Any?,
    items: List<HighlightItem>
): (Int) -> Any? = { index: Int -> contentType(items[index]) }
