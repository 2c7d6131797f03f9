/*
 * One user who liked a post: the account id and name are required, while the profile image may be
 * null or absent.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLikePayloadUser(
    @SerialName("account_id") val accountId: Long,
    @SerialName("user_name") val userName: String,
    @SerialName("user_profile_image") val userProfileImage: String? = null,
)
