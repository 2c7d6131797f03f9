/*
 * Serializable pair of userId and accountId; neither has a default, so both are required.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailResponse(
    val userId: Long,
    val accountId: Long,
)
