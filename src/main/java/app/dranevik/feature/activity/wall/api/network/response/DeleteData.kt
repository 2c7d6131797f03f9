/*
 * Payload that names a single post by its id under the post_id key.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteData(
    @SerialName("post_id") val postId: String,
)
