/*
 * Serializable payload holding an account id plus page number and limit values.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class BlockedAccountsRequest(
    val accountId: Long,
    val page: Int,
    val limit: Int,
)
