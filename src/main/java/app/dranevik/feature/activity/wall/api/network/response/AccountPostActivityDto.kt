package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of an account's posts (or media posts); accountId tells which account the page answers.
 */
@Serializable
data class AccountPostActivityDto(
    @SerialName("account_id")
    val accountId: Long,
    @SerialName("posts")
    val posts: List<PostResponse> = emptyList(),
)
