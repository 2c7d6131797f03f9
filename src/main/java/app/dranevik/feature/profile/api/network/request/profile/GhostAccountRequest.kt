/*
 * Holds one account id, serialized as accountId, in the same shape as DeactivateRequest.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class GhostAccountRequest(
    val accountId: Long,
)
