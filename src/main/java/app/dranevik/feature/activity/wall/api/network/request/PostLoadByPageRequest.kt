package app.dranevik.feature.activity.wall.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Page request for posts of the given type
 */
@Serializable
data class PostLoadByPageRequest(
    @SerialName("limit")
    val limit: Int,
    @SerialName("offset")
    val offset: Int,
    @SerialName("type")
    val type: String,
)
