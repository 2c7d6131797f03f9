/*
 * Holds one post decoded from JSON by kotlinx.serialization: its counts, the viewer's flags
 * (liked, saved, pinned, reshared), its text, author, media, highlight details and group details.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property without a default must appear as a JSON key, even a nullable one such as
 * likeCount, which may hold null but not be missing. mediaLinks is the only key that may be left
 * out, and then it becomes null. Keys come from SerialName where given, so "mentionList" fills
 * mentionsList, while wallCardText is read under its own name.
 */
@Serializable
data class UserAllPostsResponse(
    val id: String,
    @SerialName("app_id") val appId: String,
    @SerialName("like_count") val likeCount: Int?,
    @SerialName("repost_count") val repostCount: Int,
    @SerialName("comment_count") val commentCount: Int?,
    val liked: Boolean,
    @SerialName("reshared") val reShared: Boolean,
    @SerialName("you_share") val youShare: Boolean,
    @SerialName("ownreshare") val ownReshare: Boolean,
    val saved: Boolean,
    val pinned: Boolean,
    @SerialName("post_text") val postText: String,
    @SerialName("preview_text") val previewText: String,
    @SerialName("post_type") val postType: String,
    @SerialName("posted_at") val postedAt: String?,
    @SerialName("poster_id") val posterId: Long?,
    @SerialName("user_name") val userName: String,
    @SerialName("user_profile") val userProfile: String,
    @SerialName("media_links") val mediaLinks: List<PostMedia>? = null,
    @SerialName("activity_status") val activityStatus: String,
    @SerialName("is_highlighted") val isHighlighted: Boolean,
    @SerialName("highlight_count") val highlightCount: Int,
    @SerialName("highlight_id") val highlightId: Long?,
    val wallCardText: String?,
    @SerialName("highlight_type") val highlightType: String?,
    @SerialName("highlight_title") val highlightTitle: String?,
    @SerialName("mentionList") val mentionsList: List<String>,
    @SerialName("group_id") val groupId: Long?,
    @SerialName("is_group_post") val isGroupPost: Boolean,
    @SerialName("group_name") val groupName: String,
)
