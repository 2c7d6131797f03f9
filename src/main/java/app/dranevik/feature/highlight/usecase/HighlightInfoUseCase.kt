/*
 * A suspending contract that takes a highlight id and yields a HighlightInfoResponse wrapped in
 * Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightInfoResponse
import app.dranevik.network.Try

interface HighlightInfoUseCase {

    suspend operator fun invoke(highlightId: String): Try<HighlightInfoResponse>
}
