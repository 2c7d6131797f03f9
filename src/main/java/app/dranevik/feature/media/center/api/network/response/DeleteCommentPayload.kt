/*
 * Maps a comment-deletion response's data, count and pageState keys onto properties; each one
 * defaults to null, so a missing key still decodes.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCommentPayload(
    @SerialName("data")
    val commentsList: DeleteComment? = null,
    @SerialName("count")
    val commentsCount: Int? = null,
    @SerialName("pageState")
    val pageState: String? = null
)
