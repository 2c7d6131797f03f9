/*
 * Describes the JSON body for creating a post; kotlinx.serialization writes each property under
 * the key in its @SerialName, so Kotlin names may differ from wire keys.
 */
package app.dranevik.feature.post.api.network.request

import app.dranevik.feature.post.api.network.model.PostMedia
import app.dranevik.feature.post.api.network.model.PostType
import app.dranevik.feature.post.api.network.model.PostVisibility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only text, media and taggedUserList have defaults, so every other field, even nullable groupId
 * and the highlight fields, must be passed explicitly; ghost goes out under the key "gost".
 */
@Serializable
data class PostCreateRequest(
    @SerialName("text") val text: String? = null,
    @SerialName("gost") val ghost: Boolean,
    @SerialName("facebook") val facebook: Boolean,
    @SerialName("location") val location: String,
    @SerialName("group_id") val groupId: Long?,
    @SerialName("post_group") val postGroup: Boolean,
    @SerialName("private") val isPrivate: Boolean,
    @SerialName("post_type") val postType: PostType,
    @SerialName("ig_stories") val igStories: Boolean,
    @SerialName("visibility") val visibility: PostVisibility,
    @SerialName("media") val media: List<PostMedia> = emptyList(),
    @SerialName("tagged_user_list") val taggedUserList: List<Long> = emptyList(),
    @SerialName("highlight_id") val highlightId: String?,
    @SerialName("is_highlighted") val isHighlighted: Boolean,
    @SerialName("highlight_type") val highlightType: String?,
    @SerialName("highlight_title") val highlightTitle: String?,
) {

    /**
     * Empty here; it gives extensions declared on PostCreateRequest.Companion a receiver to attach
     * to.
     */
    companion object
}
