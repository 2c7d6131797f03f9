/*
 * Serializable payload holding an optional type and search group id under snake_case JSON keys.
 */
package app.dranevik.feature.discover.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so callers may set either one alone.
 */
@Serializable
data class DiscoverGroupCreateRecent(
    @SerialName("type")
    val type: String? = null,
    @SerialName("search_group_id")
    val searchGroupId: Long? = null
)
