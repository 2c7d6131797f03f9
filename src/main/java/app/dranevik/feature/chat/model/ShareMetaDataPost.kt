/*
 * Describes a shared post for kotlinx.serialization: the outer class holds the post, its media
 * list and a preview text, and the two nested classes hold the post's fields and each media item's
 * fields. Every property is nullable with a null default, so a missing key decodes to null. The
 * outer keys stay camelCase (postData, postMediaList, previewText), while nested keys come from
 * @SerialName or, where that is absent, from the property name as written. Readers must null-check
 * both postMediaList and each of its elements, since either may be null.
 */
package app.dranevik.feature.chat.model

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata of a shared post: the post itself, its media and a preview text.
 */
@Serializable
data class ShareMetaDataPost(
    val postData: PostData? = null,
    val postMediaList: List<PostMedia?>? = null,
    val previewText: String? = null
) {
    @Serializable
    data class PostData(
        @SerialName("account_id") val accountId: Long? = null,
        @SerialName("ads_code") val adsCode: String? = null,
        @SerialName("app_id") val appId: Long? = null,
        @SerialName("banner_name") val bannerName: String? = null,
        @SerialName("created_at")
        @Serializable(with = DateAsStringSerializer::class)
        val createdAt: Date? = null,
        @SerialName("created_by") val createdBy: Long? = null,
        val facebook: Boolean? = null,
        val flagged: Int? = null,
        val gost: Boolean? = null,
        @SerialName("group_id") val groupId: Long? = null,
        val handle: String? = null,
        @SerialName("highlight_id") val highlightId: String? = null,
        @SerialName("ig_stories") val igStories: Boolean? = null,
        @SerialName("is_ads") val isAds: Boolean? = null,
        @SerialName("is_badge") val isBadge: Boolean? = null,
        @SerialName("is_group_post") val isGroupPost: Boolean? = null,
        @SerialName("is_highlighted") val isHighlighted: Boolean? = null,
        @SerialName("is_media_center") val isMediaCenter: Boolean? = null,
        val location: String? = null,
        @SerialName("migrated_posts") val migratedPosts: String? = null,
        @SerialName("moderation_tags") val moderationTags: String? = null,
        val ownreshare: Boolean? = null,
        @SerialName("post_id") val postId: String? = null,
        @SerialName("post_type") val postType: String? = null,
        @SerialName("private") val private: Boolean? = null,
        @SerialName("repost_count") val repostCount: Int? = null,
        val reshared: Boolean? = null,
        @SerialName("share_count") val shareCount: Int? = null,
        val status: String? = null,
        val text: String? = null,
        @SerialName("updated_at") val updatedAt: String? = null,
        @SerialName("updated_by") val updatedBy: Long? = null,
        @SerialName("user_email") val userEmail: String? = null,
        @SerialName("user_handle") val userHandle: String? = null,
        @SerialName("user_name") val userName: String? = null,
        @SerialName("user_profile_image") val userProfileImage: String? = null,
        val visibility: String? = null,
        val type: String? = null,
        val highlight_name: String? = null,
        val highlight_count: Int? = null,
        val highlight_type: String? = null,
        val wall_card_text: String? = null,
        val group_name: String? = null,
        val group_image: String? = null
    )

    /**
     * One media entry of the post, with four separate path fields for its size variants. Its
     * createdAt is a plain String, unlike PostData.createdAt. Its postId has the same key as
     * PostData.postId.
     */
    @Serializable
    data class PostMedia(
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("media_id") val mediaId: String? = null,
        @SerialName("media_large_path") val mediaLargePath: String? = null,
        @SerialName("media_media_path") val mediaMediaPath: String? = null,
        @SerialName("media_original_path") val mediaOriginalPath: String? = null,
        @SerialName("media_small_path") val mediaSmallPath: String? = null,
        @SerialName("media_type") val mediaType: String? = null,
        val orientation: String? = null,
        @SerialName("post_id") val postId: String? = null,
        val status: String? = null
    )
}
