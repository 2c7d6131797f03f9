/*
 * A post after an edit: its required id and its text, which may be null or absent.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostEditModel(
    @SerialName("post_id") val postId: String,
    val text: String? = null,
)
