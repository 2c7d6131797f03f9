/*
 * Maps one entry of a network response to Kotlin, linking comment, post and account identifiers
 * with a creation time, reaction, status and nested user details.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key absent from the JSON leaves its field null, except userInfo, which becomes a default
 * UserInfo(); only that key is camelCase.
 */
@Serializable
data class UserList(
    @SerialName("comment_id") val commentId: String? = null,
    @SerialName("post_id") val postId: String? = null,
    @SerialName("account_id") val accountId: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("reaction") val reaction: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("userInfo") val userInfo: UserInfo? = UserInfo(),
)
