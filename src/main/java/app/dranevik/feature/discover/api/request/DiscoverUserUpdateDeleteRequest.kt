package app.dranevik.feature.discover.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names one entry of the recent searches list, by its id.
 */
@Serializable
data class DiscoverUserUpdateDeleteRequest(
    @SerialName("id") val userId: String
)
