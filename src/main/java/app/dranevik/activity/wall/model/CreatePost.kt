/*
 * Carries the fields of a wall post to create, or to edit when isEdit is true, as an immutable
 * value that kotlinx.serialization can encode and decode.
 */
package app.dranevik.activity.wall.model

import app.dranevik.feature.post.api.network.model.PostType
import app.dranevik.feature.post.api.network.model.PostVisibility
import kotlinx.serialization.Serializable

/**
 * Only isEdit, text and taggedUserList have defaults, so every other property must be passed to
 * the constructor.
 */
@Serializable
data class CreatePost(
    val isEdit:Boolean = false,
    val text: String? = null,
    val postId: String,
    val gost: Boolean,
    val facebook: Boolean,
    val location: String,
    val groupId: Long?,
    val postGroup: Boolean,
    val isPrivate: Boolean,
    val postType: PostType,    val igStories: Boolean,
    val visibility: PostVisibility,
    val taggedUserList: List<Long> = emptyList(),
    // highlight fields
    val highlightId: String?,
    val isHighlighted: Boolean,
    val highlightType: String?,
    val highlightTitle: String?
)
