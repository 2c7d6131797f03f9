/*
 * Edit reply where every field defaults to null, so missing keys decode without failing.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentEditResponse(
    @SerialName("comment_id") val commentId: String? = null,
    val comment: String? = null,
    val commentPreview: String? = null,
)
