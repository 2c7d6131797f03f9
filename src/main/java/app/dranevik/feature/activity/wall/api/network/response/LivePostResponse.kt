/*
 * Describes one wall post as received from the network, decoded with kotlinx.serialization into an
 * immutable data class. Most snake_case JSON keys map onto camelCase properties through
 * @SerialName. Properties without an annotation, such as wallCardText, mentionList, reshared,
 * orientation and caption, read keys that match their property names exactly. The posted_at string
 * becomes a Date through DateAsStringSerializer, and media_links and mentionList decode into lists
 * of PostMedia and MentionResponse.
 */
package app.dranevik.feature.activity.wall.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, only properties that have a default may be missing from the payload.
 * Nullable properties without a default, such as appId or postText, must still appear, though
 * their value may be null. The key is_highlighted must appear with a non-null boolean. If liked,
 * ownreshare, saved or pinned is absent, the value is false, but an explicit null for them makes
 * decoding fail. For example, a post with no "liked" key decodes with liked = false, and a post
 * missing "is_highlighted" throws.
 */
@Serializable
data class LivePostResponse(
  val id: String,
  @SerialName("app_id") val appId: Int?,
  @SerialName("like_count") val likeCount: Int?,
  @SerialName("repost_count") val repostCount: Int?,
  @SerialName("comment_count") val commentCount: Int?,
  val liked: Boolean = false,
  @SerialName("ownreshare") val repostedByOwner: Boolean = false,
  val saved: Boolean = false,
  val pinned: Boolean = false,
  @SerialName("post_text") val postText: String?,
  @SerialName("preview_text") val postPreview: String?,
  @SerialName("is_badge") val isBadge: Boolean?,
  @SerialName("post_type") val postType: String?,
  @SerialName("posted_at") @Serializable(with = DateAsStringSerializer::class) val postedAt: Date?,
  @SerialName("poster_id") val posterId: Long?,
  @SerialName("user_name") val userName: String? = null,
  @SerialName("user_handle") val userHandle: String? = null,
  @SerialName("user_profile_image") val userProfile: String?,
  @SerialName("media_links") val mediaLinks: List<PostMedia>? = null,
  @SerialName("activity_status") val activityStatus: String?,
  @SerialName("is_highlighted") val isHighlighted: Boolean,
  @SerialName("highlight_count") val highlightCount: Int?,
  @SerialName("highlight_id") val highlightId: String? = null,
  val wallCardText: String? = null,
  @SerialName("highlight_type") val highlightType: String? = null,
  @SerialName("highlight_title") val highlightTitle: String? = null,
  @SerialName("group_id") val groupId: String? = null,
  @SerialName("is_group_post") val isGroupPost: Boolean? = null,
  @SerialName("group_name") val groupName: String? = null,
  @SerialName("list_group_post") val listGroupPost: Boolean? = null,
  val mentionList: List<MentionResponse>? = null,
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
  val caption: String? = null,
)
