/*
 * Carries the JSON body for editing an existing post, with each Kotlin property serialized by
 * kotlinx.serialization under the snake_case key given in its SerialName.
 */
package app.dranevik.feature.post.api.network.request

import app.dranevik.feature.post.api.network.model.PostMedia
import app.dranevik.feature.post.api.network.model.PostType
import app.dranevik.feature.post.api.network.model.PostVisibility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key for ghost is "gost", and renaming a property leaves its key unchanged. text, media
 * and taggedUserList have defaults, so unless the Json instance enables encodeDefaults, they are
 * left out of the output while equal to those defaults; nullable fields without defaults are still
 * required.
 */
@Serializable
data class PostEditRequest(
    @SerialName( "post_id") val postId: String,
    @SerialName( "text") val text: String? = null,
    @SerialName( "gost") val ghost: Boolean,
    @SerialName( "facebook") val facebook: Boolean,
    @SerialName( "location") val location: String,
    @SerialName( "group_id") val groupId: Long?,
    @SerialName( "post_group") val postGroup: Boolean,
    @SerialName( "private") val isPrivate: Boolean,
    @SerialName( "post_type") val postType: PostType,
    @SerialName( "ig_stories") val igStories: Boolean,
    @SerialName( "visibility") val visibility: PostVisibility,
    @SerialName( "media") val media: List<PostMedia> = emptyList(),
    @SerialName( "tagged_user_list") val taggedUserList: List<Long> = emptyList(),
    @SerialName("highlight_id") val highlightId: String?,
    @SerialName( "is_highlighted") val isHighlighted: Boolean,
    @SerialName( "highlight_type") val highlightType: String?,
    @SerialName( "highlight_title") val highlightTitle: String?,
)
