/*
 * Carries a post id and reason text as a serializable request body.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * postId is written under the serial name post_id; reason may be omitted.
 */
@Serializable
data class PostReportRequest(
    @SerialName("post_id")
    val postId: String,
    val reason: String = ""
)
