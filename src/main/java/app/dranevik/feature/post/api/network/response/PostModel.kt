package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The post as the server stored it after "post.create".
 */
@Serializable
data class PostModel(
    @SerialName("post_id") val postId: String,
    val text: String? = null,
    @SerialName("post_type") val postType: String? = null,
)
