/*
 * Serializable body naming the one account whose block is lifted.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class UnblockRequest(
    val accountId: Long,
)
