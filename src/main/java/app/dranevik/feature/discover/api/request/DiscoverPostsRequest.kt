/*
 * Carries the paging and filter fields of a discover-posts query as a serializable data class;
 * only limit has no default.
 */
package app.dranevik.feature.discover.api.request

import kotlinx.serialization.Serializable

/**
 * Offset defaults to 1, not 0, and every other optional field defaults to null.
 */
@Serializable
data class DiscoverPostsRequest(
    val limit: Int,
    val accountIds: List<Long>? = null,
    val offset: Int? = 1,
    val keyword: String? = null,
    val hashtag: String? = null,
    val pitId: String? = null,
    val distance: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null
)
