package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity
import app.dranevik.feature.highlight.usecase.mapper.HighlightsEntityMapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each entity into a payload through the mapper, one output per input with no filtering.
 */
class HighlightsMapCollector<T>(private val downstream: FlowCollector<HighlightsPayload?>, private val mapper: HighlightsEntityMapper) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Casts to HighlightsEntity without checking, so any other element type fails at runtime; a
        // null (nothing cached) passes on as null.
        downstream.emit((value as HighlightsEntity?)?.let(mapper::toDto))
    }

}
