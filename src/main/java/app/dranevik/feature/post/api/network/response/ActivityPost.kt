/*
 * Holds one post as it arrives in a network response, decoded by kotlinx.serialization from
 * snake_case JSON keys that the SerialName annotations map onto the properties, with posted_at
 * turned into a Date by DateAsStringSerializer.
 */
package app.dranevik.feature.post.api.network.response

import app.dranevik.feature.post.api.network.model.PostMedia
import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, any property without a default must appear in the payload or
 * decoding fails, even if nullable; only userName, userProfile and mediaLinks may be missing and
 * then become null.
 */
@Serializable
data class ActivityPost (
    val id: String,
    @SerialName("app_id")
    val appId: String,
    @SerialName("like_count")
    val likeCount: Int?,
    @SerialName("repost_count")
    val repostCount: Int?,
    @SerialName("comment_count")
    val commentCount: Int?,
    val liked: Boolean,
    @SerialName("post_text")
    val postText: String,
    @SerialName("post_type")
    val postType: String,
    @Serializable(with = DateAsStringSerializer::class)
    @SerialName("posted_at")
    val postedAt: Date?,
    @SerialName("poster_id")
    val posterId: String?,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("user_profile")
    val userProfile: String?=null,
    @SerialName("media_links")
    val mediaLinks: List<PostMedia>?=null,
    @SerialName("activity_status")
    val activityStatus: String,
)
