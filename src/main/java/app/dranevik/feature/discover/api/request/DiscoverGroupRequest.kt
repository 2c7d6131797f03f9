/*
 * Holds the paging, filter and location parameters of a group discovery query as a serializable
 * value.
 */
package app.dranevik.feature.discover.api.request

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the request can be built with no arguments.
 */
@Serializable
data class DiscoverGroupRequest(
    val limit: Int = 10,
    val groupIds: List<Long>? = null,
    val offset: Int? = 1,
    val keyword: String? = null,
    val hashtag: String? = null,
    val pitId: String? = null,
    val distance: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null,
)
