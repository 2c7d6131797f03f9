/*
 * Holds the response's payload object, which kotlinx.serialization decodes from the JSON key
 * payload; a JSON null there gives null.
 */
package app.dranevik.feature.gamification.api.response.livecount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImpactStatsLiveCountDto(
    @SerialName("payload")
    val remotePayload: RemotePayload?
)
