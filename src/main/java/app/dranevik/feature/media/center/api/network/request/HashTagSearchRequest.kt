/*
 * Body for a hashtag search paged by limit and page. searchValue goes out under the searcvalue
 * key.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HashTagSearchRequest(
    val appId: Long,
    @SerialName("searcvalue")
    val searchValue: String,
    val limit: Int,
    val page: Int,
    val keyword: String,
    val accountId: Long
)
