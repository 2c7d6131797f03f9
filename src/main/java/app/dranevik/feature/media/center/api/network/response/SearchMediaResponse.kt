/*
 * Global search results split into channels and posts, each an empty list when absent.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchMediaResponse(
    val channels: List<GlobalSearchPayload>? = emptyList(),
    val posts: List<GlobalSearchPayload>? = emptyList()
)
