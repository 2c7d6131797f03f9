/*
 * Describes the JSON object for one post from the post API, so that kotlinx.serialization can
 * decode it into a single immutable PostData value. The class holds no logic. Each property maps
 * to one wire key, renamed with @SerialName wherever the key differs from the Kotlin name. The
 * timestamps createdAt and updatedAt are read through DateAsStringSerializer, because the library
 * has no built-in serializer for java.util.Date.
 */
package app.dranevik.feature.post.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostData(
    @SerialName("post_id")
    val postId: String,
    @SerialName("app_id")
    val appId: Long? = null,
    @SerialName("repost_count")
    val repostCount: Int? = 0,
    @SerialName("likes_count")
    val likeCount: Int? = 0,
    @SerialName("comments_count")
    val commentCount: Int? = 0,
    @SerialName("isLiked")
    val liked: Boolean = false,
    @SerialName("ownreshare")
    val repostedByOwner: Boolean = false,
    @SerialName("isSaved")
    val saved: Boolean = false,
    val pinned: Boolean = false,
    val text: String,
    @SerialName("is_badge")
    val isBadge: Boolean,
    @SerialName("previewText")
    val postPreview: String? = null,
    @SerialName("post_type")
    val postType: String,
    @SerialName("created_at")
    @Serializable(DateAsStringSerializer::class)
    val createdAt: Date,
    @SerialName("poster_id")
    val posterId: Long?,
    @SerialName("user_name")
    val userName: String?,
    @SerialName("user_handle")
    val handle: String?,
    @SerialName("user_profile_image")
    val userProfile: String? = null,
    @SerialName("activity_status")
    val activityStatus: String? = null,
    @SerialName("is_highlighted")
    val isHighlighted: Boolean?,
    @SerialName("highlight_count")
    val highlightCount: Int? = null,
    @SerialName("highlight_id")
    val highlightId: String? = null,
    @SerialName("wall_card_text")
    val wallCardText: String? = null,
    @SerialName("highlight_type")
    val highlightType: String? = null,
    @SerialName("highlight_name")
    val highlightTitle: String? = null,
    @SerialName("group_id")
    val groupId: Long? = null,
    @SerialName("is_group_post")
    val isGroupPost: Boolean? = null,
    @SerialName("group_name")
    val groupName: String? = null,
    @SerialName("list_group_post")
    val listGroupPost: Boolean? = null,
    @SerialName("banner_name")
    val bannerName: String?,
    @SerialName("reshared")
    val reposted: Boolean = false,
    @SerialName("reposted_account_id")
    val repostedAccountId: Long?,
    @SerialName("reposted_user_name")
    val repostedUserName: String?,
    @SerialName("reposted_user_profile")
    val repostedUserProfile: String?,
    @SerialName("is_media_center")
    val isMediaCenter: Boolean? = null,
    @SerialName("media_center_post_id")
    val mediaCenterPostId: String? = null,
    @SerialName("media_center_channel_id")
    val mediaCenterChannelId: String? = null,
    @SerialName("media_center_post_user_view_count")
    val mediaCenterPostUserViewCount: Int? = null,
    @SerialName("media_center_text")
    val mediaCenterText: String? = null,
    val facebook: Boolean,
    val flagged: Int,
    @SerialName("gost")
    val ghost: Boolean,
    val location: String? = "",
    @SerialName("moderation_tags")
    val moderationTags: String? = null,
    @SerialName("private")
    val isPrivate: Boolean,
    val status: String,
    @SerialName("updated_by")
    val updatedBy: Int? = null,
    val visibility: String,
    @SerialName("you_share")
    val isRepostedByMe: Boolean = false,
    @SerialName("updated_at")
    @Serializable(DateAsStringSerializer::class)
    val updatedAt: Date?,
    @SerialName("ig_stories")
    val stories: Boolean = false,
    @SerialName("isReshared")
    val repostedByMe: Boolean = false,
    @SerialName("reposted_original_post")
    val repostedOriginalPost: Boolean? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val email: Boolean? = false,
    val instagram: Boolean? = false,
    @SerialName("account_id")
    val accountId: Long? = null,
    @SerialName("created_by")
    val createdBy: Long? = null,
    @SerialName("reshared_user_name")
    val resharedUserName: String? = null,
    @SerialName("is_verified_account")
    val isVerifiedAccount: Boolean? = false,
    val verificationUrl: String? = null,
)
