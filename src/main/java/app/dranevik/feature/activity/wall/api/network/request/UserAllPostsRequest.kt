package app.dranevik.feature.activity.wall.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Page request for one account's posts or media posts.
 */
@Serializable
data class UserAllPostsRequest(
    @SerialName("limit")
    val limit: Int,
    @SerialName("page")
    val page: Int,
    @SerialName("account_id")
    val accountId: Long,
)
