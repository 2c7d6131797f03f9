package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One post with what the detail screen shows around it: counts, the viewer's like and repost,
 * who reposted it, its comments, mentions, media and tagged users.
 */
@Serializable
data class PostDetails(
    @SerialName("post_data") val postData: PostData,
    @SerialName("isLiked") val liked: Boolean = false,
    @SerialName("reshared") val reposted: Boolean = false,
    @SerialName("likes_count") val postLikes: Int? = 0,
    @SerialName("comments_count") val commentCount: Int? = 0,
    @SerialName("previewText") val previewText: String? = null,
    @SerialName("reposted_account_id") val repostedAccountId: Long? = null,
    @SerialName("reposted_user_name") val repostedUserName: String? = null,
    @SerialName("reposted_user_profile") val repostedUserProfile: String? = null,
    @SerialName("comments") val postComments: List<PostNewComment> = emptyList(),
    @SerialName("mention_list") val mentionList: List<Mention>? = null,
    @SerialName("media") val postMediaList: List<PostMedia> = emptyList(),
    @SerialName("tagged_users") val postTaggedUserList: List<Mention> = emptyList(),
)
