/*
 * Holds one post record decoded from a network response, with each property bound to an exact JSON
 * key by @SerialName. The keys mix snake_case and camelCase, so each must be matched exactly as
 * written. The two date fields are decoded through DateAsStringSerializer, and nested entries are
 * decoded into PostMedia and MentionResponse lists. The class only carries data, with nothing
 * beyond the members a data class and the serialization plugin generate.
 */
package app.dranevik.feature.activity.wall.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, postedAt, updatedAt, postId and isHighlighted have no default
 * value, so a payload missing any of them fails to decode, even though the two dates are nullable.
 * Properties with defaults may be absent from the payload. For the counts, an absent key gives 0,
 * while an explicit null gives null, so readers must handle both. mediaLinks defaults to an empty
 * list, but mentionList defaults to null.
 */
@Serializable
data class DiscoverPostRecords(
    @SerialName("orientation") val orientation: String? = null,
    @SerialName("repost_count") val repostCount: Int? = 0,
    @SerialName("likes_count") val likeCount: Int? = 0,
    @SerialName("comments_count") val commentCount: Int? = 0,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_profile_image") val userProfile: String? = null,
    @SerialName("created_at") @Serializable(with = DateAsStringSerializer::class) val postedAt: Date?,
    @SerialName("updated_at") @Serializable(with = DateAsStringSerializer::class) val updatedAt: Date?,
    @SerialName("post_id") val postId: String,
    @SerialName("previewText") val postPreview: String? = null,
    @SerialName("is_badge") val isBadge: Boolean? = null,
    @SerialName("media_link") val mediaLinks: List<PostMedia> = arrayListOf(),
    @SerialName("ownreshare") val repostedByOwner: Boolean = false,
    @SerialName("ig_stories") val stories: Boolean = false,
    @SerialName("isLiked") val liked: Boolean = false,
    @SerialName("account_id") val posterId: Long? = 0L,
    @SerialName("isReshared") val repostedByMe: Boolean = false,
    @SerialName("isSaved") val saved: Boolean = false,
    @SerialName("pinned") val pinned: Boolean = false,
    @SerialName("is_verified_account") val isVerifiedAccount: Boolean = false,
    @SerialName("post_type") val postType: String? = null,
    @SerialName("activity_status") val activityStatus: String? = null,
    @SerialName("highlight_count") val highlightCount: Int? = null,
    @SerialName("highlight_id") val highlightId: String? = null,
    @SerialName("wallCardText") val wallCardText: String? = null,
    @SerialName("highlight_type") val highlightType: String? = null,
    @SerialName("highlight_title") val highlightTitle: String? = null,
    @SerialName("is_highlighted") val isHighlighted: Boolean,
    @SerialName("group_id") val groupId: Int? = null,
    @SerialName("is_group_post") val isGroupPost: Boolean? = null,
    @SerialName("group_name") val groupName: String? = null,
    @SerialName("list_group_post") val listGroupPost: Boolean? = null,
    @SerialName("mentionList") val mentionList: List<MentionResponse>? = null,
    @SerialName("reposted_account_id") val repostedAccountId: Long? = null,
    @SerialName("reposted_user_name") val repostedUserName: String? = null,
    @SerialName("reposted_user_profile") val repostedUserProfile: String? = null,
    @SerialName("handle") val handle: String? = null,
    @SerialName("is_media_center") val isMediaCenter: Boolean? = null,
    @SerialName("media_center_post_id") val mediaCenterPostId: String? = null,
    @SerialName("media_center_channel_id") val mediaCenterChannelId: String? = null,
    @SerialName("media_center_post_user_view_count") val mediaCenterPostUserViewCount: Int? = null,
    @SerialName("media_center_text") val mediaCenterText: String? = null,
    @SerialName("caption") val caption: String? = null
)
