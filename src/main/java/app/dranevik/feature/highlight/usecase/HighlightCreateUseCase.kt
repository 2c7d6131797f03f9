/*
 * Defines a suspending invoke operator that takes a HighlightCreateRequest and yields a
 * HighlightCreatePayload wrapped in Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.request.HighlightCreateRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.network.Try

interface HighlightCreateUseCase {

    suspend operator fun invoke(request: HighlightCreateRequest): Try<HighlightCreatePayload>
}
