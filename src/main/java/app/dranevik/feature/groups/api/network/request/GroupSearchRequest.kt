/*
 * Serializable search parameters with optional text and appId, defaulting to limit 10, page 1,
 * offset -1.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupSearchRequest(
    val searchtext : String? = null,
    val appId : String? = null,
    val limit : Int = 10,
    val page : Int = 1,
    val offset : Int = -1
)
