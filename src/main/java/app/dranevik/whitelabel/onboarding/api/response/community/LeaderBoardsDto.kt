/*
 * Decodes leaderboard settings via kotlinx.serialization.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoardsDto(
    val title: String,
    @SerialName("logo_url")
    val logoUrl: String,
    val enabled: Boolean,
    val metric: String,
    val metricType: String,
    val engagementFieldName: String
)
