/*
 * Wraps a nullable remote payload as serializable live badge data.
 */
package app.dranevik.feature.gamification.api.response.livebadge

import kotlinx.serialization.Serializable

@Serializable
data class LiveBadgeDto(
    val payload: RemoteDataDto?
)
