/*
 * Request body that serializes one Long group id under the JSON key group_id.
 */
package app.dranevik.feature.gamification.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLeaderBoardRequest(
    @SerialName("group_id") val groupId: Long
)
