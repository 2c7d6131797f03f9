/*
 * Wraps a flow of cached highlight entities so that collecting it runs each value through
 * HighlightsFilterCollector, which keeps only nulls and entities matching the given key.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.model.HighlightsKey
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightsFilterFlow(private val upstream: Flow<HighlightsEntity?>, private val key: HighlightsKey) : Flow<HighlightsEntity?> {

    override suspend fun collect(collector: FlowCollector<HighlightsEntity?>) =
        upstream.collect(HighlightsFilterCollector(collector, key))

}

/**
 * Extension form, so the filter can be chained onto the DAO flow.
 */
internal fun Flow<HighlightsEntity?>.HighlightsFilterFlow(key: HighlightsKey) =
    HighlightsFilterFlow(this@HighlightsFilterFlow, key)
