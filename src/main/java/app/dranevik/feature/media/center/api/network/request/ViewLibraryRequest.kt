package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.Serializable

/**
 * type names the library list (favorites, ...).
 */
@Serializable
data class ViewLibraryRequest(
    val accountId: Long,
    val appId: Long,
    val type: String,
    val limit: Int,
    val offset: Int
)
