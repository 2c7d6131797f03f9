/*
 * Holds a reaction string for one comment on a post, serialized under snake_case JSON keys.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required, so decoding a body that lacks any key fails.
 */
@Serializable
data class PostReactionCommentRequest(
    @SerialName("post_id") val postId : String,
    @SerialName("comment_id") val commentId : String,
    @SerialName("reaction") val reaction : String,
)
