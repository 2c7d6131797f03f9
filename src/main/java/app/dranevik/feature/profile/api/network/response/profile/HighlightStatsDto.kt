package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статистика каждой хайлайтной папки
 */
@Serializable
data class HighlightStatsDto(
    val count: Int,
    @SerialName("icon_image") val iconImage: String,
    val title: String,
    @SerialName("highlight_id") val highlightId: String,
)
