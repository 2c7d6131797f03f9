/*
 * Total of unread notifications; a missing count field decodes as 0.
 */
package app.dranevik.feature.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class UnreadCountResponse(
    val count: Long = 0
)
