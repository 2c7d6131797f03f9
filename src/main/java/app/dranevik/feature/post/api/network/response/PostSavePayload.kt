/*
 * Decodes a post's save result from the JSON keys post_id and status.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostSavePayload(
    @SerialName("post_id")
    val postId: String,
    @SerialName("status")
    val status: String
) {
    /**
     * True only for the exact, case-sensitive status "saved".
     */
    val isSaved: Boolean
        get() = status == "saved"
}
