package app.dranevik.feature.activity.wall.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * A post as the wall ("post.activity") and the account pages send it. Keys are those of the
 * post cache table (post_table).
 */
@Serializable
data class PostResponse(
    val id: String,
    @SerialName("app_id") val appId: Int? = null,
    @SerialName("like_count") val likeCount: Int? = 0,
    @SerialName("repost_count") val repostCount: Int? = 0,
    @SerialName("comment_count") val commentCount: Int? = 0,
    val liked: Boolean = false,
    @SerialName("ownreshare") val repostedByOwner: Boolean = false,
    val saved: Boolean = false,
    val pinned: Boolean = false,
    @SerialName("post_text") val postText: String? = null,
    @SerialName("is_badge") val isBadge: Boolean? = null,
    @SerialName("add_cta_sponsor") val addCtaSponsor: Boolean? = null,
    @SerialName("button_title") val buttonTitle: String? = null,
    @SerialName("sponsor_url") val sponsorUrl: String? = null,
    @SerialName("preview_text") val postPreview: String? = null,
    @SerialName("post_type") val postType: String? = null,
    @SerialName("posted_at")
    @Serializable(with = DateAsStringSerializer::class)
    val postedAt: Date? = null,
    @SerialName("poster_id") val posterId: Long? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_handle") val userHandle: String? = null,
    @SerialName("user_profile") val userProfile: String? = null,
    @SerialName("media_links") val mediaLinks: List<PostMedia> = emptyList(),
    @SerialName("activity_status") val activityStatus: String? = null,
    @SerialName("is_highlighted") val isHighlighted: Boolean = false,
    @SerialName("highlight_count") val highlightCount: Int? = null,
    @SerialName("highlight_id") val highlightId: String? = null,
    @SerialName("wall_card_text") val wallCardText: String? = null,
    @SerialName("highlight_type") val highlightType: String? = null,
    @SerialName("highlight_title") val highlightTitle: String? = null,
    @SerialName("group_id") val groupId: String? = null,
    @SerialName("is_group_post") val isGroupPost: Boolean? = null,
    @SerialName("group_name") val groupName: String? = null,
    @SerialName("list_group_post") val listGroupPost: Boolean? = null,
    @SerialName("mentionList") val mentionList: List<MentionResponse>? = null,
    @SerialName("ads_code") val adsCode: String? = null,
    @SerialName("banner_name") val bannerName: String? = null,
    @SerialName("is_ads") val isAds: Boolean = false,
    val reshared: Boolean? = null,
    @SerialName("reposted_account_id") val repostedAccountId: Long? = null,
    @SerialName("reposted_user_name") val repostedUserName: String? = null,
    @SerialName("reposted_user_profile") val repostedUserProfile: String? = null,
    val orientation: String? = null,
    @SerialName("is_media_center") val isMediaCenter: Boolean? = null,
    @SerialName("media_center_post_id") val mediaCenterPostId: String? = null,
    @SerialName("media_center_channel_id") val mediaCenterChannelId: String? = null,
    @SerialName("media_center_post_user_view_count") val mediaCenterPostUserViewCount: Int? = null,
    @SerialName("media_center_text") val mediaCenterText: String? = null,
    @SerialName("is_verified_account") val isVerifiedAccount: Boolean? = false,
    val caption: String? = null,
)
