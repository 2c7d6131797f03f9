/*
 * Maps one comment reaction from JSON with snake_case keys; every field defaults to null, so
 * missing keys decode as null.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReactionPayload(
    @SerialName("comment_id")
    val commentId: String? = null,
    @SerialName("post_id")
    val postId: String? = null,
    @SerialName("reaction")
    val reaction: String? = null,
)
