/*
 * A parameterless suspending contract that yields a list of HighlightItem values wrapped in Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.network.Try

interface HighlightLoadGroupsUseCase {

    suspend operator fun invoke(): Try<List<HighlightItem>>
}
