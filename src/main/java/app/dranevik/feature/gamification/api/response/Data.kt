package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A leaderboard's standings: the viewer's own row and the top users.
 */
@Serializable
data class Data(
    val myData: MyData? = null,
    @SerialName("topUsers")
    val topUserDtos: List<TopUsersDto>? = null,
)
