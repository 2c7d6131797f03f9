/*
 * Holds one post from a user's media list, decoded by kotlinx.serialization from snake_case JSON
 * keys, with the post time parsed by DateAsStringSerializer.
 */
package app.dranevik.feature.activity.wall.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings every key except media_links must appear, though values may be null.
 */
@Serializable
data class UserAllMediaResponse(
    val id: String,
    @SerialName("poster_id")
    val posterId: Long?,
    @SerialName(value = "posted_at")
    @Serializable(with = DateAsStringSerializer::class)
    val postedAt: Date?,
    @SerialName(value = "user_profile")
    val userProfile: String?,
    @SerialName(value = "media_links")
    val mediaLinks: List<PostMedia>? = null,
    @SerialName(value = "post_type")
    val postType: String?,
    @SerialName(value = "user_name")
    val userName: String?
)
