/*
 * Serializable payload carrying an account id, a page given as a string, and an integer limit.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class HighlightStatsRequest(
    val accountId: Long,
    val page: String,
    val limit: Int,
)
