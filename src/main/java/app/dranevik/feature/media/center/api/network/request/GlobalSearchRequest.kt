package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pages by offset; either filter may be left out.
 */
@Serializable
data class GlobalSearchRequest(
    @SerialName("searcvalue")
    val searchValue: String?,
    val keyword: String?,
    val limit: Int,
    val offset: Int,
    val appId: Long,
    val accountId: Long
)
