/*
 * Decodes a blog post's completion flag and optional content status from snake_case JSON keys.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostCompletionPayload(
    @SerialName("is_completed") val isCompleted: Boolean,
    @SerialName("content_status") val contentStatus: ContentStatus? = null
)
