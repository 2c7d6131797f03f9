package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

/**
 * Массив всех хайлайтовых папок
 */
@Serializable
data class HighlightStatsResponse(
    val totalCount: Int,
    val pageState: String?,
    val highlights: List<HighlightStatsDto>,
)
