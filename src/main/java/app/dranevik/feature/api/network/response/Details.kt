package app.dranevik.feature.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Details(
    @SerialName("post_id") val postId: String? = null
)
