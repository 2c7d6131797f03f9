/*
 * A suspending contract that takes an account id and yields HighlightsInfoDto entries wrapped in
 * Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.network.Try

interface LoadHighlightUsedUseCase {
    suspend operator fun invoke(accountId: Long): Try<List<HighlightsInfoDto>>
}
