/*
 * Blocked-account rows plus totalRecords; both default, so an empty JSON object still decodes.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class BlockedAccountListResponse(
    val data: List<BlockedAccountResponse> = emptyList(),
    val totalRecords: Int = 0,
)
