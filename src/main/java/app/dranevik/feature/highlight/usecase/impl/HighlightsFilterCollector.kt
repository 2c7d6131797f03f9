package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.model.HighlightsKey
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only entities whose category id and custom flag both equal the key, and the null the
 * DAO emits while no row is cached (Store reads it as nothing cached); drops anything else.
 */
class HighlightsFilterCollector<T>(private val downstream: FlowCollector<T>, private val key: HighlightsKey) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if T is not HighlightsEntity.
        if (value == null || (value as HighlightsEntity).categoryId == key.categoryId && value.isCustom == key.isCustom) {
            downstream.emit(value)
        }
    }

}
