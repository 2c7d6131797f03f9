/*
 * A parameterless suspending contract that yields a list of HighlightCategory values wrapped in
 * Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightCategory
import app.dranevik.network.Try

interface HighlightLoadCategoriesUseCase {

    suspend operator fun invoke(): Try<List<HighlightCategory>>
}
