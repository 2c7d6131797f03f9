/*
 * Loads the highlights of one category through a Store4 stream and keeps the screen state in step
 * with it. Reductions go through the captured syntax. Because collect suspends, this block runs
 * until the stream ends or its coroutine is cancelled. Each Data emission replaces the title,
 * description, colours, background, transparency and highlight list in state.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.feature.highlight.model.HighlightsKey

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class HighlightCategoryViewModelInitClosure1x1(
    private val model: HighlightCategoryViewModel,
    private val syntax: SimpleSyntax<HighlightCategoryContract.State, HighlightCategoryContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    Timber.tag("HighlightsCacheDebug").d("InsideRepeatOnSubscription")

    // StoreRequest.cached with refresh = true lets the store emit any cached value and also fetch
    // fresh data, so Data can arrive more than once. The key pairs categoryId with isCustom from
    // model.arg.
    model.highlightsLoadByGroupIdUseCase().stream(
        StoreRequest.cached(
            key = HighlightsKey(
                categoryId = model.arg.categoryId,
                isCustom = model.arg.isCustom
            ),
            refresh = true
        )
    ).collect { data ->
        Timber.tag("HighlightsCacheDebug").d("Response -> $data")

        // Only Data responses reduce state. Loading and error responses leave state unchanged, so
        // isLoading is not cleared by them.
        when (data) {
            is StoreResponse.Data -> {
                val highlightsList = data.value.highlights
                val groupInfo = data.value.groupInfo
                // Percentage string such as "80%"; falls back to 80 when it can't be parsed
                val transparency = kotlin.runCatching {
                    (groupInfo.highlightBoxTransparency ?: "80").removeSuffix("%").toFloat()
                }

                // Transparency examples: "65%" gives 65f. A null value becomes "80" and gives 80f.
                // "abc" fails to parse, so getOrDefault yields 80f.
                syntax.reduce {
                    state.copy(
                        title = groupInfo.title,
                        description = groupInfo.description.orEmpty(),
                        isLoading = false,
                        backgroundImage = groupInfo.backgroundImage,
                        highlightBoxColor = groupInfo.highlightBoxColor,
                        iconTextColor = groupInfo.iconTextColor,
                        highlightBoxTransparency = transparency.getOrDefault(80f),
                        highlightDtos = highlightsList.map { item -> item.highlights }
                    )
                }
            }

            else -> Unit
        }
    }
    }
}
