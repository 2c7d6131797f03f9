package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * request для постраничной загрузки постов в группе.
 */
@Serializable
data class PostLoadByPageRequest(
    val limit: Int,
    val offset: Int,
    @SerialName("group_id") val groupId: Long
)
