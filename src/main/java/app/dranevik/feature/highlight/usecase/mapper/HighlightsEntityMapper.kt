/*
 * Converts highlight data between the network HighlightsPayload and the cached HighlightsEntity.
 * The category id and custom flag come from the constructor, not the payload, so each instance
 * tags every entity with the same pair.
 */
package app.dranevik.feature.highlight.usecase.mapper

import app.dranevik.core.mapper.DoubleMapper
import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity

class HighlightsEntityMapper(
    private val categoryId: String,
    private val isCustom : Boolean,
) : DoubleMapper<HighlightsPayload, HighlightsEntity> {

    override fun map(from: HighlightsPayload): HighlightsEntity {
        return HighlightsEntity(
            categoryId,
            isCustom,
            from.highlights,
            from.groupInfo,
        )
    }

    /**
     * The entity's category id and custom flag are dropped, and only highlights and group info go
     * back into the payload.
     */
    override fun toDto(from: HighlightsEntity): HighlightsPayload {
        return HighlightsPayload(
            from.highlights,
            from.groupInfo
        )
    }
}
