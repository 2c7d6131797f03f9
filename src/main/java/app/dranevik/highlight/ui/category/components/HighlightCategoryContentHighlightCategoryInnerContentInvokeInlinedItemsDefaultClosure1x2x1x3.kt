/*
 * Turns a per-item span function into the index-based form a lazy grid asks for, passing the
 * grid's span scope through as the receiver of the wrapped lambda.
 */
package app.dranevik.highlight.ui.category.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class HighlightCategoryContentHighlightCategoryInnerContentInvokeInlinedItemsDefaultClosure1x2x1x3(
    private val span: LazyGridItemSpanScope.(item: Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // An index outside the list throws here, because it is not checked before the lookup.
        return span(scope, items[index])
    }
}
