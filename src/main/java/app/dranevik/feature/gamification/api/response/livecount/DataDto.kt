/*
 * Holds a serializable live-count payload whose count, icon and title may each be null.
 */
package app.dranevik.feature.gamification.api.response.livecount

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val count: Int?,
    val icon: String?,
    val title: String?
)
