/*
 * Copies highlight statistics from the network DTO into HighlightStats.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.HighlightStatsDto
import app.dranevik.feature.profile.model.HighlightStats
import javax.inject.Inject

internal class HighlightStatsMapper @Inject constructor() : SingleMapper<HighlightStatsDto, HighlightStats> {

    /**
     * Only the icon field is renamed, from iconImage to iconImg; count, title and highlightId keep
     * their names.
     */
    override operator fun invoke(from: HighlightStatsDto) = HighlightStats(
        count = from.count,
        iconImg = from.iconImage,
        title = from.title,
        highlightId = from.highlightId,
    )
}
