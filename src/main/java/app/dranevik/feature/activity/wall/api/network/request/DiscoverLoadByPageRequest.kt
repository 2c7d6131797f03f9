package app.dranevik.feature.activity.wall.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Page request with optional hashtag and keyword filters
 */
@Serializable
data class DiscoverLoadByPageRequest(
    @SerialName("limit")
    val limit: Int,
    @SerialName("offset")
    val offset: Int,
    @SerialName("hashtag")
    val hashtag: String? = null,
    @SerialName("keyword")
    val keyword: String? = null
)
