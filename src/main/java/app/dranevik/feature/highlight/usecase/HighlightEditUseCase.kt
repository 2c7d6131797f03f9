/*
 * A suspending contract that takes a HighlightEditRequest and yields the same
 * HighlightCreatePayload type as the create use case, wrapped in Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.request.HighlightEditRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.network.Try

interface HighlightEditUseCase {
    suspend operator fun invoke(request: HighlightEditRequest): Try<HighlightCreatePayload>
}
