/*
 * Wraps a flow of cached entities so that collecting it converts each one to a HighlightsPayload
 * through HighlightsMapCollector and the given mapper, passing nulls on as null.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity
import app.dranevik.feature.highlight.usecase.mapper.HighlightsEntityMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightsMapFlow(private val upstream: Flow<HighlightsEntity?>, private val mapper: HighlightsEntityMapper) :
    Flow<HighlightsPayload?> {

    override suspend fun collect(collector: FlowCollector<HighlightsPayload?>) =
        upstream.collect(HighlightsMapCollector(collector, mapper))

}

/**
 * Extension form, used after HighlightsFilterFlow in the Store reader.
 */
internal fun Flow<HighlightsEntity?>.HighlightsMapFlow(mapper: HighlightsEntityMapper) =
    HighlightsMapFlow(this@HighlightsMapFlow, mapper)
