/*
 * A suspending contract that returns a Store4 Store keyed by HighlightsKey, so callers get
 * HighlightsPayload from that store instead of from a Try result.
 */
package app.dranevik.feature.highlight.usecase

import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.model.HighlightsKey

import com.dropbox.android.external.store4.Store

interface HighlightsLoadByGroupIdUseCase {

    suspend operator fun invoke(): Store<HighlightsKey, HighlightsPayload>
}
