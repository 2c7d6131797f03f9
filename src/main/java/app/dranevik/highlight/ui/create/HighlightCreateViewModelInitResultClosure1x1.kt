/*
 * Suspending mapper that wraps each HighlightCategory response item in a HighlightCategoryOption,
 * keeping the list's order and length.
 */
package app.dranevik.highlight.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightCategory

internal class HighlightCreateViewModelInitResultClosure1x1 :
    suspend (List<HighlightCategory>) -> List<HighlightCreateContract.HighlightCategoryOption> {
    override suspend fun invoke(
        categories: List<HighlightCategory>
    ): List<HighlightCreateContract.HighlightCategoryOption> = categories.map {
        HighlightCreateContract.HighlightCategoryOption(it)
    }
}
