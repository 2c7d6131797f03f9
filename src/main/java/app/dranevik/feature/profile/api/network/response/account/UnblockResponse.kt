/*
 * Serializable holder for an id and an accountId; decoding fails unless both are present.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class UnblockResponse(
    val id: Long,
    val accountId: Long,
)
