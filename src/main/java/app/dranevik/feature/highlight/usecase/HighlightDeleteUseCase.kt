/*
 * A suspending contract that takes a highlight id and yields a HighlightDeletePayload wrapped in
 * Try.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightDeletePayload
import app.dranevik.network.Try

interface HighlightDeleteUseCase {

    suspend operator fun invoke(highlightId: String): Try<HighlightDeletePayload>
}
