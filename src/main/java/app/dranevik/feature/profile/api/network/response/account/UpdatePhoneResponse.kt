/*
 * Carries a userId and an accountId as required Longs, decoded via kotlinx.serialization.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneResponse(
    val userId: Long,
    val accountId: Long,
)
