package app.dranevik.feature.gamification.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to get spotlight for a group
 * @param groupId The ID of the group
 */
@Serializable
class GetSpotLightGroupRequest(
    @SerialName("group_id") val groupId: Long
)
