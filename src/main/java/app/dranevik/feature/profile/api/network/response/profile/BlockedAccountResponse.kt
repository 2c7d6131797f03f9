/*
 * Only accountId is required; the three display fields default to null when absent.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class BlockedAccountResponse(
    val accountId: Long,
    val userName: String? = null,
    val profileImageUrl: String? = null,
    val handle: String? = null,
)
