/*
 * Serializable parameters for a discover-user query, combining paging, keyword or hashtag search,
 * account IDs and a location radius.
 */
package app.dranevik.feature.discover.api.request

import kotlinx.serialization.Serializable

/**
 * Every field is nullable; limit defaults to 10, offset to 1, and the rest to null.
 */
@Serializable
data class DiscoverUserRequest(
    val limit: Int? = 10,
    val accountIds: List<Long>? = null,
    val offset: Int? = 1,
    val keyword: String? = null,
    val search_type: String? = null,
    val hashtag: String? = null,
    val pitId: String? = null,
    val distance: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null,
)
